package acpl.com.simple_rdservicecalldemo_android.utils;

public class Constants {

    // Title of the app's alert dialogs.
    public static final String dialogHeader = "Assessor App";
}
