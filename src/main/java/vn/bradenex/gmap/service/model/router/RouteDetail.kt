/*
 * Navigation progress: instructions, maneuver types and modifiers for the current and next step,
 * plus remaining step and total distances.
 */
package vn.bradenex.gmap.service.model.router

data class RouteDetail(
    val currentStepInstruction: String,
    val nextStepInstruction: String,
    val currentStepDistanceRemaining: Double,
    val totalDistanceRemaining: Double,
    val currentStepManeuverType: String,
    val nextStepManeuverType: String,
    val currentStepManeuverModifier: String,
    val nextStepManeuverModifier: String
)
