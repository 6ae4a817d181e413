// Stands for Koin 2's org.koin.core.parameter.DefinitionParameters: Koin 3 (the pom's koin-core) names the same
// class ParametersHolder.
package org.koin.core.parameter

typealias DefinitionParameters = ParametersHolder
