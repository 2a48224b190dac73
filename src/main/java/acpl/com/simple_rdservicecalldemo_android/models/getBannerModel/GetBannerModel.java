/*
 * Gson target for a setting reply: only the SettingValue key is read, as text; other keys are
 * ignored.
 */
package acpl.com.simple_rdservicecalldemo_android.models.getBannerModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetBannerModel {

    @SerializedName("SettingValue")
    @Expose
    private String settingValue;

    public String getSettingValue() {
        return settingValue;
    }
}
