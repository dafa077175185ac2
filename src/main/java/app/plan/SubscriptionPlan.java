/*
 * Holds one subscription plan as read from JSON by Gson, with the snake_case keys given in the
 * annotations, and carries it between Android components as a Parcelable. The Parcel constructor
 * and writeToParcel must use the same field order, which differs from the declaration order. Only
 * name, pack duration and id have getters.
 */
package app.plan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SubscriptionPlan implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;
    @Expose
    @SerializedName("razorpay_plan_id")
    private String razorpayPlanId;
    @Expose
    @SerializedName("pack_duration")
    private String packDuration;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("stripe_plan_id")
    @Expose
    private String stripePlanId;
    @SerializedName("stripe_price_id")
    @Expose
    private String stripePriceId;
    @SerializedName("currency_plan_app")
    @Expose
    private String currencyPlanApp;
    @SerializedName("id")
    @Expose
    private Integer planId;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    public SubscriptionPlan(Parcel in) {
        // planId travels with a one-byte presence flag so that null survives the round trip: 0
        // means null, and any other byte is followed by the int.
        if (in.readByte() == 0) {
            planId = null;
        } else {
            planId = in.readInt();
        }
        // The strings are read in exactly the order writeToParcel writes them; a new field must be
        // added at the same place in both methods, or every later field shifts.
        this.name = in.readString();
        this.description = in.readString();
        this.price = in.readString();
        this.stripePlanId = in.readString();
        this.stripePriceId = in.readString();
        this.currencyPlanApp = in.readString();
        this.packDuration = in.readString();
        this.createdAt = in.readString();
        this.updatedAt = in.readString();
    }
    /**
     * CREATOR is the static field the Android framework looks up to rebuild instances from a
     * Parcel, including arrays through newArray.
     */
    public static final Creator<SubscriptionPlan> CREATOR = new Creator<SubscriptionPlan>() {
        @Override
        public SubscriptionPlan createFromParcel(Parcel in) {
            return new SubscriptionPlan(in);
        }

        @Override
        public SubscriptionPlan[] newArray(int size) {
            return new SubscriptionPlan[size];
        }
    };

    public final String getName() {
        return name;
    }

    public final String getPackDuration() {
        return packDuration;
    }

    public final Integer getPlanId() {
        return planId;
    }

    @Override
    public final int describeContents() {
        // 0 tells the framework that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Mirrors the constructor's flag: 0 for a null planId, or 1 followed by the int value.
        if (planId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(planId);
        }
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.price);
        dest.writeString(this.stripePlanId);
        dest.writeString(this.stripePriceId);
        dest.writeString(this.currencyPlanApp);
        dest.writeString(this.packDuration);
        dest.writeString(this.createdAt);
        dest.writeString(this.updatedAt);

    }
}
