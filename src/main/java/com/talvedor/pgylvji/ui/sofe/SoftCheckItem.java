package com.talvedor.pgylvji.ui.sofe;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mutable row model. equals and hashCode use all three fields, so changing iconShow or scanState
 * while the item is a hash key loses it.
 */
public final class SoftCheckItem {
    
    private final String appName;
    
    private boolean iconShow;
    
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
        Intrinsics.checkNotNullParameter(appName, "appName");
        this.appName = appName;
        this.iconShow = iconShow;
        this.scanState = scanState;
    }

    // Each set mask bit replaces its argument with the default: "", false, 2
    public SoftCheckItem(String appName, boolean iconShow, int scanState, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : appName, (mask & 2) != 0 ? false : iconShow, (mask & 4) != 0 ? 2 : scanState);
    }

    public SoftCheckItem(String appName) {
        // Mask 6 keeps the name and defaults the rest to false and 2.
        this(appName, false, 0, 6, (DefaultConstructorMarker) null);
    }

    public SoftCheckItem() {
        // Mask 7 sets all three bits, giving "", false and 2; the null and 0 passed are never
        // used.
        this((String) null, false, 0, 7, (DefaultConstructorMarker) null);
    }

    public String toString() {
        return "SecurityAccountOrPay(appName=" + this.appName + ", iconShow=" + this.iconShow + ", scanState=" + this.scanState + ")";
    }

    public int hashCode() {
        String name = this.appName;
        // Example: appName "" (hash 0), iconShow true and scanState 2 give (0*31 + 1)*31 + 2 = 33.
        int result = (name != null ? name.hashCode() : 0) * 31;
        boolean icon = this.iconShow;
        int iconHash = icon ? 1 : 0;

        return (result + iconHash) * 31 + this.scanState;
    }

    public boolean equals(Object other) {
        // The same reference is equal without comparing fields.
        if (this != other) {
            if (other instanceof SoftCheckItem) {
                SoftCheckItem item = (SoftCheckItem)other;
                if (Intrinsics.areEqual(this.appName, item.appName) && this.iconShow == item.iconShow && this.scanState == item.scanState) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

}
