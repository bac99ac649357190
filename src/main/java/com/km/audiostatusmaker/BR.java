/*
 * Declares the binding-id table, which holds only the catch-all id 0.
 */
package com.km.audiostatusmaker;

public class BR {
    public static final int _all = 0;
}
