/*
 * Filter entry with a title fixed at construction, plus a type and a selected flag that can change
 * later.
 */
package com.test.easy.easycleanerjunk.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RecoveryFilterBean {
    private final String tittle;
    private String type;
    private boolean isSelect;

    public final String getTittle() {
        return this.tittle;
    }

    public final String getType() {
        return this.type;
    }

    public final boolean isSelect() {
        return this.isSelect;
    }

    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public RecoveryFilterBean(String tittle, String type, boolean isSelect) {
        super();
        this.tittle = tittle;
        this.type = type;
        this.isSelect = isSelect;
    }

    /**
     * Creates the entry unselected.
     */
    public RecoveryFilterBean(String tittle, String type) {
        this(tittle, type, false);
    }

    // $FF: synthetic method
    public RecoveryFilterBean(String tittle, String type, boolean isSelect, int mask, DefaultConstructorMarker marker) {
        // Generated defaults constructor. Bit 1 of mask replaces the title with "ALL", and bit 4
        // forces isSelect to false. No bit touches type, so it is always passed through. For
        // example, mask 5 gives ("ALL", type, false).
        this((mask & 1) != 0 ? "ALL" : tittle, type, (mask & 4) != 0 ? false : isSelect);
    }
}
