package acpl.com.simple_rdservicecalldemo_android.Interface;

/**
 * Lets a batch row ask its screen to show the submit confirmation.
 */
public interface SendDataSubmitBatch {

    void showDialogConfirmation(String smartCenterBatchId);
}
