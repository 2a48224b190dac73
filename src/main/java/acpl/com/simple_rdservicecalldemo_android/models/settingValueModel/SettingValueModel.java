/*
 * Gson target for one setting lookup: only the SettingValue key is mapped, as text.
 */
package acpl.com.simple_rdservicecalldemo_android.models.settingValueModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingValueModel {

    @SerializedName("SettingValue")
    @Expose
    private String settingValue;

    public String getSettingValue() {
        return settingValue;
    }
}
