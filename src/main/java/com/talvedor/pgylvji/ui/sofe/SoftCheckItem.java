/*
 * Holds one row of the software check list: a fixed app name plus a mutable icon flag and scan
 * state that the adapter reads when binding. The one-argument and no-argument constructors start
 * with the icon hidden and state 2. equals, hashCode and toString all cover all three fields, so
 * changing the flag or state also changes equality and hash.
 */
package com.talvedor.pgylvji.ui.sofe;

import java.util.Objects;

public final class SoftCheckItem {
    
    private final String appName;
    
    private boolean iconShow;
    
    /**
     * The adapter shows 0 as safe, 1 as scanning and anything else as waiting.
     */
    private int scanState;


    public final String getAppName() {
        return this.appName;
    }

    public final void setIconShow(boolean iconShow) {
        this.iconShow = iconShow;
    }

    public final void setScanState(int scanState) {
        this.scanState = scanState;
    }

    public final boolean getIconShow() {
        return this.iconShow;
    }

    public final int getScanState() {
        return this.scanState;
    }

    public SoftCheckItem(String appName, boolean iconShow, int scanState) {
        this.appName = appName;
        this.iconShow = iconShow;
        this.scanState = scanState;
    }

    public SoftCheckItem(String appName) {
        // The icon starts hidden and scanState at 2, waiting.
        this(appName, false, 2);
    }

    /**
     * Same defaults as the one-argument form, with an empty name.
     */
    public SoftCheckItem() {
        this("", false, 2);
    }

    public String toString() {
        return "SoftCheckItem(appName=" + this.appName + ", iconShow=" + this.iconShow + ", scanState=" + this.scanState + ")";
    }

    /**
     * Uses a 31 multiplier with a null name counted as 0; for example, a null name, icon shown and
     * state 1 gives (0 + 1) * 31 + 1 = 32.
     */
    public int hashCode() {
        String name = this.appName;
        int result = (name != null ? name.hashCode() : 0) * 31;
        boolean icon = this.iconShow;
        int iconHash = icon ? 1 : 0;

        return (result + iconHash) * 31 + this.scanState;
    }

    /**
     * Returns true for the same instance; otherwise it needs another SoftCheckItem with
     * null-tolerant name equality and equal flag and state, and returns false for null.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SoftCheckItem) {
                SoftCheckItem item = (SoftCheckItem)other;
                if (Objects.equals(this.appName, item.appName) && this.iconShow == item.iconShow && this.scanState == item.scanState) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

}
