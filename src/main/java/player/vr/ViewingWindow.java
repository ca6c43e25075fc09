/*
 * Holds four angle limits as an immutable value that travels through Parcels and compares by
 * value. The no-argument constructor gives the full-sphere defaults. CREATOR reads four doubles
 * back in the same order writeToParcel writes them, which is also the constructor's order, so
 * those three places must change together.
 */
package player.vr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The range the viewer may look into, in degrees. The default window is the full sphere: pitch
 * from -90 to 90 and yaw from 0 to 360.
 */
public final class ViewingWindow implements Parcelable {

    public static final Parcelable.Creator<ViewingWindow> CREATOR = new Parcelable.Creator<ViewingWindow>() {
        @Override
        public ViewingWindow createFromParcel(Parcel parcel) {
            // Same order as writeToParcel.
            return new ViewingWindow(parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble());
        }

        @Override
        public ViewingWindow[] newArray(int size) {
            return new ViewingWindow[size];
        }
    };

    public final double maxPitch;
    public final double maxYaw;
    public final double minPitch;
    public final double minYaw;

    /**
     * Values are stored as given, with no range check and no check that each min is below its max.
     */
    public ViewingWindow(double maxPitch, double maxYaw, double minPitch, double minYaw) {
        this.maxPitch = maxPitch;
        this.maxYaw = maxYaw;
        this.minPitch = minPitch;
        this.minYaw = minYaw;
    }

    public ViewingWindow() {
        // Argument order is max pitch, max yaw, min pitch, min yaw, the same order the parcel
        // uses.
        this(90.0d, 360.0d, -90.0d, 0.0d);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(this.maxPitch);
        out.writeDouble(this.maxYaw);
        out.writeDouble(this.minPitch);
        out.writeDouble(this.minYaw);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewingWindow)) {
            return false;
        }
        ViewingWindow window = (ViewingWindow) other;
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==, so a
        // window with NaN still equals itself.
        return Double.compare(this.maxPitch, window.maxPitch) == 0 && Double.compare(this.maxYaw, window.maxYaw) == 0
                && Double.compare(this.minPitch, window.minPitch) == 0 && Double.compare(this.minYaw, window.minYaw) == 0;
    }

    @Override
    public int hashCode() {
        // Double.hashCode hashes the same bits that Double.compare compares, so equal windows
        // always hash equally.
        int result = Double.hashCode(this.maxPitch);
        result = 31 * result + Double.hashCode(this.maxYaw);
        result = 31 * result + Double.hashCode(this.minPitch);
        return 31 * result + Double.hashCode(this.minYaw);
    }

    @Override
    public String toString() {
        return "ViewingWindow(maxPitch=" + this.maxPitch + ", maxYaw=" + this.maxYaw + ", minPitch=" + this.minPitch
                + ", minYaw=" + this.minYaw + ')';
    }
}
