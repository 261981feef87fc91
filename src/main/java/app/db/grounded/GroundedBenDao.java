/*
 * Declares the Room queries for GroundedBenTable: look up or delete rows whose beneficiary id
 * matches a LIKE pattern, read every row, insert with replace, and update by primary key.
 */
package app.db.grounded;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface GroundedBenDao {

    /**
     * With LIKE, % and _ in the argument act as wildcards; a plain id matches only that value.
     */
    @Query("SELECT * FROM groundedbentable WHERE beneficiary_ID LIKE :bloodStockTestedStatus")
    List<GroundedBen> findByBeneficiaryId(String bloodStockTestedStatus);

    @Query("SELECT * FROM groundedbentable")
    List<GroundedBen> getAll();

    /**
     * Returns the id of the inserted row; on a key clash the old row is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(GroundedBen groundedBen);

    /**
     * Matches on coloum_id and returns the number of rows changed, 0 when no row has that key.
     */
    @Update
    int update(GroundedBen groundedBen);

    @Query("DELETE FROM groundedbentable WHERE beneficiary_ID LIKE :bloodStockTestedStatus")
    void deleteByBeneficiaryId(String bloodStockTestedStatus);
}
