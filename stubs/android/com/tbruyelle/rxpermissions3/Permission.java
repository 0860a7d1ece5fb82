/*
 * Stand-in for RxPermissions' Permission, which is not served by any registry here: the result
 * the stand-in RxPermissions emits.
 */
package com.tbruyelle.rxpermissions3;

/**
 * The answer to a permission request.
 */
public class Permission {

    /** The permission name, or the names joined with ", " for a combined answer. */
    public final String name;
    /** Whether the permission (for a combined answer: every one of them) is granted. */
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted + "}";
    }
}
