/*
 * Parcelable value object holding player UI settings: whether the UI is on, the CSS and JS
 * locations, an optional supplemental CSS, first-frame hiding and the scaling mode. writeToParcel
 * and the nested creator must handle the same six fields in the same order. equals, hashCode and
 * toString all cover those six fields as well.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashUtil;

import text.StringBuilderFactory;

import synthetic.ConstructorMarker;

public final class StyleConfig implements Parcelable {
    public static final Parcelable.Creator<StyleConfig> CREATOR = new StyleConfigCreator();
    public boolean isHideFirstFrame;
    public boolean isUiEnabled;
    public ScalingMode scalingMode;
    public String playerUiCss;
    public String playerUiJs;
    /**
     * This is the only string field allowed to be null; the constructor checks the other two
     * strings.
     */
    public String supplementalPlayerUiCss;

    public static final class StyleConfigCreator implements Parcelable.Creator<StyleConfig> {
        @Override
        public StyleConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // Fields are read in exactly the order writeToParcel writes them: an int, three
            // strings, an int, then the scaling mode name. A nonzero int means true, and
            // ScalingMode.valueOf throws if the name is unknown.
            boolean isUiEnabled = parcel.readInt() != 0;
            String playerUiCss = parcel.readString();
            String playerUiCss2 = parcel.readString();
            String playerUiJs = parcel.readString();
            boolean isHideFirstFrame = parcel.readInt() != 0;
            ScalingMode scalingMode = ScalingMode.valueOf(parcel.readString());
            StyleConfig styleConfig = new StyleConfig(isUiEnabled, playerUiCss, playerUiCss2, playerUiJs, isHideFirstFrame, scalingMode);
            return styleConfig;
        }

        @Override
        public StyleConfig[] newArray(int size) {
            return new StyleConfig[size];
        }
    }

    /**
     * Delegates to the eight-argument constructor, which produces these settings: UI enabled, the
     * bundled asset CSS and JS, no supplemental CSS, first frame not hidden and Fit scaling. The
     * nulls passed here never reach the null checks.
     */
    public StyleConfig() {
        this(false, null, null, null, false, null, 63, null);
    }

    public StyleConfig(boolean isUiEnabled, String playerUiCss, String playerUiCss2, String playerUiJs, boolean isHideFirstFrame, ScalingMode scalingMode) {
        // playerUiCss, playerUiJs and scalingMode must be non-null; supplementalPlayerUiCss, taken
        // from playerUiCss2, may be null.
        Intrinsics.checkNotNullParameter(playerUiCss, "playerUiCss");
        Intrinsics.checkNotNullParameter(playerUiJs, "playerUiJs");
        Intrinsics.checkNotNullParameter(scalingMode, "scalingMode");
        this.isUiEnabled = isUiEnabled;
        this.playerUiCss = playerUiCss;
        this.supplementalPlayerUiCss = playerUiCss2;
        this.playerUiJs = playerUiJs;
        this.isHideFirstFrame = isHideFirstFrame;
        this.scalingMode = scalingMode;
    }

    // Always applies the default values; the passed arguments are ignored
    public StyleConfig(boolean isUiEnabled, String playerUiCss, String playerUiCss2, String playerUiJs, boolean isHideFirstFrame, ScalingMode scalingMode, int mask, ConstructorMarker marker) {
        this(true, "file:///android_asset/bitmovinplayer-ui.css", null, "file:///android_asset/bitmovinplayer-ui.js", false, ScalingMode.Fit);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyleConfig)) {
            return false;
        }
        StyleConfig obj = (StyleConfig) other;
        if (this.isUiEnabled != obj.isUiEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playerUiCss, obj.playerUiCss)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supplementalPlayerUiCss, obj.supplementalPlayerUiCss)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playerUiJs, obj.playerUiJs)) {
            return false;
        }
        if (this.isHideFirstFrame != obj.isHideFirstFrame) {
            return false;
        }
        // Enum constants compare by identity.
        return this.scalingMode == obj.scalingMode;
    }

    /**
     * Folds the fields in the same order as equals, using a multiplier of 31. Each boolean counts
     * as 0 or 1 and a null supplemental CSS counts as 0, so configs that are equal under equals
     * also hash alike.
     */
    @Override
    public final int hashCode() {
        int boolToInt = this.isUiEnabled ? 1 : 0;
        int i = (boolToInt != 0 ? 1 : boolToInt) * 31;
        int hash = HashUtil.combine(this.playerUiCss, i, 31);
        String str2 = this.supplementalPlayerUiCss;
        int hash2 = (hash + (str2 == null ? 0 : str2.hashCode())) * 31;
        int hash3 = HashUtil.combine(this.playerUiJs, hash2, 31);
        int boolToInt2 = this.isHideFirstFrame ? 1 : 0;
        int i2 = (hash3 + (boolToInt2 == 0 ? boolToInt2 : 1)) * 31;
        return this.scalingMode.hashCode() + i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilderFactory.create("StyleConfig(isUiEnabled=");
        sb.append(this.isUiEnabled);
        sb.append(", playerUiCss=");
        sb.append(this.playerUiCss);
        sb.append(", supplementalPlayerUiCss=");
        sb.append(this.supplementalPlayerUiCss);
        sb.append(", playerUiJs=");
        sb.append(this.playerUiJs);
        sb.append(", isHideFirstFrame=");
        sb.append(this.isHideFirstFrame);
        sb.append(", scalingMode=");
        sb.append(this.scalingMode);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Booleans are written as 1 or 0 and the scaling mode as its constant name. A null
        // supplemental CSS is written as a null string, which readString returns as null.
        out.writeInt(this.isUiEnabled ? 1 : 0);
        out.writeString(this.playerUiCss);
        out.writeString(this.supplementalPlayerUiCss);
        out.writeString(this.playerUiJs);
        out.writeInt(this.isHideFirstFrame ? 1 : 0);
        out.writeString(this.scalingMode.name());
    }
}
