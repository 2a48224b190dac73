/*
 * Room queries on the local User table.
 */
package acpl.com.simple_rdservicecalldemo_android.Room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface UserDao {

    /**
     * With no conflict strategy Room aborts, so inserting an existing candidateId throws.
     */
    @Insert
    void insertUserData(User user);

    @Query("DELETE FROM User WHERE candidateId = :candidateId")
    void deleteUser(String candidateId);

    @Query("DELETE FROM User")
    void deleteAllUser();

    @Query("SELECT * FROM User")
    List<User> getStudent();
}
