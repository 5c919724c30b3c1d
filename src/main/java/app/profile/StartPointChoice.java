package app.profile;

/** What the invite form does next: continue registration at a start point, or nothing. */
public abstract class StartPointChoice {
}
