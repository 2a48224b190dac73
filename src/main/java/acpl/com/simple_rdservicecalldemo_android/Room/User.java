package acpl.com.simple_rdservicecalldemo_android.Room;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Local attendance state of one candidate: marked present, authenticated, with the last code and
 * message, and the candidate's record id on the server.
 */
@Entity
public class User {

    @PrimaryKey
    @NonNull
    public String candidateId;
    public boolean present;
    public boolean authenticated;
    public String code;
    public String message;
    public String refId;

    public User(@NonNull String candidateId, boolean present, boolean authenticated, String code, String message, String refId) {
        this.candidateId = candidateId;
        this.present = present;
        this.authenticated = authenticated;
        this.code = code;
        this.message = message;
        this.refId = refId;
    }
}
