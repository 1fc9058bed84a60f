package game;

/**
 * Declares no members, so it holds no state or behaviour of its own.
 */
public final class JSBridge$$ExternalSyntheticApiModelOutline0 {
}
