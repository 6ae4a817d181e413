package gchat.ghtk.gservice.model;

/**
 * The bag session a station has on its route; a Station starts with an empty one.
 */
public class SessionBagOnRoute {
}
