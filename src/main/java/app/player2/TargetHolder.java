/*
 * A plain mutable holder: one public field, unset until it is assigned, with no checks.
 */
package app.player2;

/**
 * Holds the object a posted task acts on.
 */
public class TargetHolder {
    public Object target;
}
