package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * <p> 
 * This class encapsulates an item_review record to simplify retrieval. 
 * It consists of trivial methods to access all properties.
 * </p>
 */
public class AbstractItemReview extends AccessDao {

	/**
     * Constructor
     */
    public AbstractItemReview () {
        // No key column is named for item_review, so unlike AbstractLicense this class has no
        // constructor that takes an id.
        super("item_review","");
    }

    /**
     * Constructor
     * @param tran - database transaction
     * @throws SQLException
     */
    public AbstractItemReview (Transaction tran) throws SQLException {
        // This uses the same table and the same unnamed key as the no-argument constructor. Only
        // the Transaction differs, so reads and writes go through the caller's transaction.
        super("item_review","",tran);
    }

	/**
    * get item_id (item_id)
    * @return - of long
    * @throws SQLException
    */
    public long getItemId() throws SQLException{
        // item_id, bundle_id and app_id are read as long, while item_nbr is an int. A getInt here
        // could not hold ids above 2147483647 (Integer.MAX_VALUE), so keep the getter type in step
        // with the column.
        return getLong("item_id");
    }

	/**
    * set item_id (item_id)
    * @param itemId - long value 
    * @throws SQLException
    */
    public void setItemId(long itemId) throws SQLException{
        // Column names are plain strings, so a misspelt name still compiles and only fails when
        // the call runs.
        updateLong("item_id",itemId);
    }

	/**
    * get bundle_id (bundle_id)
    * @return - of long
    * @throws SQLException
    */
    public long getBundleId() throws SQLException{
        return getLong("bundle_id");
    }

	/**
    * set bundle_id (bundle_id)
    * @param bundleId - long value 
    * @throws SQLException
    */
    public void setBundleId(long bundleId) throws SQLException{
        updateLong("bundle_id",bundleId);
    }

	/**
    * get app_id (app_id)
    * @return - of long
    * @throws SQLException
    */
    public long getAppId() throws SQLException{
        return getLong("app_id");
    }

	/**
    * set app_id (app_id)
    * @param appId - long value 
    * @throws SQLException
    */
    public void setAppId(long appId) throws SQLException{
        updateLong("app_id",appId);
    }

	/**
    * get item_nbr (item_nbr)
    * @return - of int
    * @throws SQLException
    */
    public int getItemNbr() throws SQLException{
        // item_nbr is an int, unlike the three long id columns.
        return getInt("item_nbr");
    }

	/**
    * set item_nbr (item_nbr)
    * @param itemNbr - int value 
    * @throws SQLException
    */
    public void setItemNbr(int itemNbr) throws SQLException{
        updateInt("item_nbr",itemNbr);
    }

	/**
    * get create_timestamp (create_timestamp)
    * @return - of Timestamp GMT
    * @throws SQLException
    */
    public Timestamp getCreateTimestampUTC() throws SQLException{
        // The UTC and Local accessors read the same create_timestamp column. They differ only in
        // which zone the Timestamp is taken to be in, so a caller should stick to one of the two
        // pairs.
        return getTimestampUTC("create_timestamp");
    }

	/**
    * set create_timestamp (create_timestamp)
    * @param createTimestamp - Timestamp object in GMT 
    * @throws SQLException
    */
    public void setCreateTimestampUTC(Timestamp createTimestamp) throws SQLException{
        // This writes the same column as setCreateTimestampLocal, so calling both leaves only one
        // value.
        updateTimestampUTC("create_timestamp",createTimestamp);
    }

	/**
    * get create_timestamp (create_timestamp)
    * @return - of Timestamp local
    * @throws SQLException
    */
    public Timestamp getCreateTimestampLocal() throws SQLException{
        return getTimestampLocal("create_timestamp");
    }

	/**
    * set create_timestamp (create_timestamp)
    * @param createTimestamp - Timestamp object local 
    * @throws SQLException
    */
    public void setCreateTimestampLocal(Timestamp createTimestamp) throws SQLException{
        updateTimestampLocal("create_timestamp",createTimestamp);
    }

	/**
    * get endorse_timestamp (endorse_timestamp)
    * @return - of Timestamp GMT
    * @throws SQLException
    */
    public Timestamp getEndorseTimestampUTC() throws SQLException{
        // endorse_timestamp follows the same UTC/Local pairing as create_timestamp, with both
        // variants on one column.
        return getTimestampUTC("endorse_timestamp");
    }

	/**
    * set endorse_timestamp (endorse_timestamp)
    * @param endorseTimestamp - Timestamp object in GMT 
    * @throws SQLException
    */
    public void setEndorseTimestampUTC(Timestamp endorseTimestamp) throws SQLException{
        updateTimestampUTC("endorse_timestamp",endorseTimestamp);
    }

	/**
    * get endorse_timestamp (endorse_timestamp)
    * @return - of Timestamp local
    * @throws SQLException
    */
    public Timestamp getEndorseTimestampLocal() throws SQLException{
        return getTimestampLocal("endorse_timestamp");
    }

	/**
    * set endorse_timestamp (endorse_timestamp)
    * @param endorseTimestamp - Timestamp object local 
    * @throws SQLException
    */
    public void setEndorseTimestampLocal(Timestamp endorseTimestamp) throws SQLException{
        updateTimestampLocal("endorse_timestamp",endorseTimestamp);
    }

	/**
    * get scanned_micr_line (scanned_micr_line)
    * @return - of String
    * @throws SQLException
    */
    public String getScannedMicrLine() throws SQLException{
        // Every scanned_ and ocr_ field is a String, including the amounts. The edited_, reviewer_
        // and supervisor_ amounts are doubles.
        return getString("scanned_micr_line");
    }

	/**
    * set scanned_micr_line (scanned_micr_line)
    * @param scannedMicrLine - String value 
    * @throws SQLException
    */
    public void setScannedMicrLine(String scannedMicrLine) throws SQLException{
        updateString("scanned_micr_line",scannedMicrLine);
    }

	/**
    * get scanned_courtesy_amt (scanned_courtesy_amt)
    * @return - of String
    * @throws SQLException
    */
    public String getScannedCourtesyAmt() throws SQLException{
        // This amount is text while edited_courtesy_amt is a double, so comparing them means
        // parsing this value first. For example, "12.50" must become 12.5.
        return getString("scanned_courtesy_amt");
    }

	/**
    * set scanned_courtesy_amt (scanned_courtesy_amt)
    * @param scannedCourtesyAmt - String value 
    * @throws SQLException
    */
    public void setScannedCourtesyAmt(String scannedCourtesyAmt) throws SQLException{
        updateString("scanned_courtesy_amt",scannedCourtesyAmt);
    }

	/**
    * get scanned_aux_on_us (scanned_aux_on_us)
    * @return - of String
    * @throws SQLException
    */
    public String getScannedAuxOnUs() throws SQLException{
        return getString("scanned_aux_on_us");
    }

	/**
    * set scanned_aux_on_us (scanned_aux_on_us)
    * @param scannedAuxOnUs - String value 
    * @throws SQLException
    */
    public void setScannedAuxOnUs(String scannedAuxOnUs) throws SQLException{
        updateString("scanned_aux_on_us",scannedAuxOnUs);
    }

	/**
    * get scanned_rt_nbr (scanned_rt_nbr)
    * @return - of String
    * @throws SQLException
    */
    public String getScannedRtNbr() throws SQLException{
        return getString("scanned_rt_nbr");
    }

	/**
    * set scanned_rt_nbr (scanned_rt_nbr)
    * @param scannedRtNbr - String value 
    * @throws SQLException
    */
    public void setScannedRtNbr(String scannedRtNbr) throws SQLException{
        updateString("scanned_rt_nbr",scannedRtNbr);
    }

	/**
    * get scanned_bank_on_us (scanned_bank_on_us)
    * @return - of String
    * @throws SQLException
    */
    public String getScannedBankOnUs() throws SQLException{
        return getString("scanned_bank_on_us");
    }

	/**
    * set scanned_bank_on_us (scanned_bank_on_us)
    * @param scannedBankOnUs - String value 
    * @throws SQLException
    */
    public void setScannedBankOnUs(String scannedBankOnUs) throws SQLException{
        updateString("scanned_bank_on_us",scannedBankOnUs);
    }

	/**
    * get scanned_encoded_amt (scanned_encoded_amt)
    * @return - of String
    * @throws SQLException
    */
    public String getScannedEncodedAmt() throws SQLException{
        return getString("scanned_encoded_amt");
    }

	/**
    * set scanned_encoded_amt (scanned_encoded_amt)
    * @param scannedEncodedAmt - String value 
    * @throws SQLException
    */
    public void setScannedEncodedAmt(String scannedEncodedAmt) throws SQLException{
        updateString("scanned_encoded_amt",scannedEncodedAmt);
    }

	/**
    * get scanned_epc (scanned_epc)
    * @return - of String
    * @throws SQLException
    */
    public String getScannedEpc() throws SQLException{
        return getString("scanned_epc");
    }

	/**
    * set scanned_epc (scanned_epc)
    * @param scannedEpc - String value 
    * @throws SQLException
    */
    public void setScannedEpc(String scannedEpc) throws SQLException{
        updateString("scanned_epc",scannedEpc);
    }

	/**
    * get ocr_courtesy_amt (ocr_courtesy_amt)
    * @return - of String
    * @throws SQLException
    */
    public String getOcrCourtesyAmt() throws SQLException{
        // The ocr_ fields mirror the scanned_ set one for one: courtesy_amt, aux_on_us, rt_nbr,
        // bank_on_us, encoded_amt and epc.
        return getString("ocr_courtesy_amt");
    }

	/**
    * set ocr_courtesy_amt (ocr_courtesy_amt)
    * @param ocrCourtesyAmt - String value 
    * @throws SQLException
    */
    public void setOcrCourtesyAmt(String ocrCourtesyAmt) throws SQLException{
        updateString("ocr_courtesy_amt",ocrCourtesyAmt);
    }

	/**
    * get ocr_aux_on_us (ocr_aux_on_us)
    * @return - of String
    * @throws SQLException
    */
    public String getOcrAuxOnUs() throws SQLException{
        return getString("ocr_aux_on_us");
    }

	/**
    * set ocr_aux_on_us (ocr_aux_on_us)
    * @param ocrAuxOnUs - String value 
    * @throws SQLException
    */
    public void setOcrAuxOnUs(String ocrAuxOnUs) throws SQLException{
        updateString("ocr_aux_on_us",ocrAuxOnUs);
    }

	/**
    * get ocr_rt_nbr (ocr_rt_nbr)
    * @return - of String
    * @throws SQLException
    */
    public String getOcrRtNbr() throws SQLException{
        return getString("ocr_rt_nbr");
    }

	/**
    * set ocr_rt_nbr (ocr_rt_nbr)
    * @param ocrRtNbr - String value 
    * @throws SQLException
    */
    public void setOcrRtNbr(String ocrRtNbr) throws SQLException{
        updateString("ocr_rt_nbr",ocrRtNbr);
    }

	/**
    * get ocr_bank_on_us (ocr_bank_on_us)
    * @return - of String
    * @throws SQLException
    */
    public String getOcrBankOnUs() throws SQLException{
        return getString("ocr_bank_on_us");
    }

	/**
    * set ocr_bank_on_us (ocr_bank_on_us)
    * @param ocrBankOnUs - String value 
    * @throws SQLException
    */
    public void setOcrBankOnUs(String ocrBankOnUs) throws SQLException{
        updateString("ocr_bank_on_us",ocrBankOnUs);
    }

	/**
    * get ocr_encoded_amt (ocr_encoded_amt)
    * @return - of String
    * @throws SQLException
    */
    public String getOcrEncodedAmt() throws SQLException{
        return getString("ocr_encoded_amt");
    }

	/**
    * set ocr_encoded_amt (ocr_encoded_amt)
    * @param ocrEncodedAmt - String value 
    * @throws SQLException
    */
    public void setOcrEncodedAmt(String ocrEncodedAmt) throws SQLException{
        updateString("ocr_encoded_amt",ocrEncodedAmt);
    }

	/**
    * get ocr_epc (ocr_epc)
    * @return - of String
    * @throws SQLException
    */
    public String getOcrEpc() throws SQLException{
        return getString("ocr_epc");
    }

	/**
    * set ocr_epc (ocr_epc)
    * @param ocrEpc - String value 
    * @throws SQLException
    */
    public void setOcrEpc(String ocrEpc) throws SQLException{
        updateString("ocr_epc",ocrEpc);
    }

	/**
    * get edited_courtesy_amt (edited_courtesy_amt)
    * @return - of double
    * @throws SQLException
    */
    public double getEditedCourtesyAmt() throws SQLException{
        // The return type is a primitive double, so a SQL NULL cannot come back as null here.
        // Binary doubles do not hold most decimal amounts exactly, so compare amounts after
        // rounding or with a tolerance, not with ==.
        return getDouble("edited_courtesy_amt");
    }

	/**
    * set edited_courtesy_amt (edited_courtesy_amt)
    * @param editedCourtesyAmt - double value 
    * @throws SQLException
    */
    public void setEditedCourtesyAmt(double editedCourtesyAmt) throws SQLException{
        // The stored value is the nearest double to the argument. For example, 19.99 is held as
        // 19.989999999999998...
        updateDouble("edited_courtesy_amt",editedCourtesyAmt);
    }

	/**
    * get edited_aux_on_us (edited_aux_on_us)
    * @return - of String
    * @throws SQLException
    */
    public String getEditedAuxOnUs() throws SQLException{
        // The edited_, reviewer_ and supervisor_ groups share one layout: double courtesy_amt and
        // encoded_amt; String aux_on_us, rt_nbr, bank_on_us and epc; and String remarks.
        return getString("edited_aux_on_us");
    }

	/**
    * set edited_aux_on_us (edited_aux_on_us)
    * @param editedAuxOnUs - String value 
    * @throws SQLException
    */
    public void setEditedAuxOnUs(String editedAuxOnUs) throws SQLException{
        updateString("edited_aux_on_us",editedAuxOnUs);
    }

	/**
    * get edited_rt_nbr (edited_rt_nbr)
    * @return - of String
    * @throws SQLException
    */
    public String getEditedRtNbr() throws SQLException{
        return getString("edited_rt_nbr");
    }

	/**
    * set edited_rt_nbr (edited_rt_nbr)
    * @param editedRtNbr - String value 
    * @throws SQLException
    */
    public void setEditedRtNbr(String editedRtNbr) throws SQLException{
        updateString("edited_rt_nbr",editedRtNbr);
    }

	/**
    * get edited_bank_on_us (edited_bank_on_us)
    * @return - of String
    * @throws SQLException
    */
    public String getEditedBankOnUs() throws SQLException{
        return getString("edited_bank_on_us");
    }

	/**
    * set edited_bank_on_us (edited_bank_on_us)
    * @param editedBankOnUs - String value 
    * @throws SQLException
    */
    public void setEditedBankOnUs(String editedBankOnUs) throws SQLException{
        updateString("edited_bank_on_us",editedBankOnUs);
    }

	/**
    * get edited_encoded_amt (edited_encoded_amt)
    * @return - of double
    * @throws SQLException
    */
    public double getEditedEncodedAmt() throws SQLException{
        return getDouble("edited_encoded_amt");
    }

	/**
    * set edited_encoded_amt (edited_encoded_amt)
    * @param editedEncodedAmt - double value 
    * @throws SQLException
    */
    public void setEditedEncodedAmt(double editedEncodedAmt) throws SQLException{
        updateDouble("edited_encoded_amt",editedEncodedAmt);
    }

	/**
    * get edited_epc (edited_epc)
    * @return - of String
    * @throws SQLException
    */
    public String getEditedEpc() throws SQLException{
        return getString("edited_epc");
    }

	/**
    * set edited_epc (edited_epc)
    * @param editedEpc - String value 
    * @throws SQLException
    */
    public void setEditedEpc(String editedEpc) throws SQLException{
        updateString("edited_epc",editedEpc);
    }

	/**
    * get edited_remarks (edited_remarks)
    * @return - of String
    * @throws SQLException
    */
    public String getEditedRemarks() throws SQLException{
        // Only the edited_, reviewer_ and supervisor_ groups have a remarks column; scanned_ and
        // ocr_ have none.
        return getString("edited_remarks");
    }

	/**
    * set edited_remarks (edited_remarks)
    * @param editedRemarks - String value 
    * @throws SQLException
    */
    public void setEditedRemarks(String editedRemarks) throws SQLException{
        updateString("edited_remarks",editedRemarks);
    }

	/**
    * get reviewer_courtesy_amt (reviewer_courtesy_amt)
    * @return - of double
    * @throws SQLException
    */
    public double getReviewerCourtesyAmt() throws SQLException{
        // This has the same primitive-double NULL and rounding behaviour as getEditedCourtesyAmt.
        return getDouble("reviewer_courtesy_amt");
    }

	/**
    * set reviewer_courtesy_amt (reviewer_courtesy_amt)
    * @param reviewerCourtesyAmt - double value 
    * @throws SQLException
    */
    public void setReviewerCourtesyAmt(double reviewerCourtesyAmt) throws SQLException{
        // As with setEditedCourtesyAmt, the value is stored as the nearest double.
        updateDouble("reviewer_courtesy_amt",reviewerCourtesyAmt);
    }

	/**
    * get reviewer_aux_on_us (reviewer_aux_on_us)
    * @return - of String
    * @throws SQLException
    */
    public String getReviewerAuxOnUs() throws SQLException{
        return getString("reviewer_aux_on_us");
    }

	/**
    * set reviewer_aux_on_us (reviewer_aux_on_us)
    * @param reviewerAuxOnUs - String value 
    * @throws SQLException
    */
    public void setReviewerAuxOnUs(String reviewerAuxOnUs) throws SQLException{
        updateString("reviewer_aux_on_us",reviewerAuxOnUs);
    }

	/**
    * get reviewer_rt_nbr (reviewer_rt_nbr)
    * @return - of String
    * @throws SQLException
    */
    public String getReviewerRtNbr() throws SQLException{
        return getString("reviewer_rt_nbr");
    }

	/**
    * set reviewer_rt_nbr (reviewer_rt_nbr)
    * @param reviewerRtNbr - String value 
    * @throws SQLException
    */
    public void setReviewerRtNbr(String reviewerRtNbr) throws SQLException{
        updateString("reviewer_rt_nbr",reviewerRtNbr);
    }

	/**
    * get reviewer_bank_on_us (reviewer_bank_on_us)
    * @return - of String
    * @throws SQLException
    */
    public String getReviewerBankOnUs() throws SQLException{
        return getString("reviewer_bank_on_us");
    }

	/**
    * set reviewer_bank_on_us (reviewer_bank_on_us)
    * @param reviewerBankOnUs - String value 
    * @throws SQLException
    */
    public void setReviewerBankOnUs(String reviewerBankOnUs) throws SQLException{
        updateString("reviewer_bank_on_us",reviewerBankOnUs);
    }

	/**
    * get reviewer_encoded_amt (reviewer_encoded_amt)
    * @return - of double
    * @throws SQLException
    */
    public double getReviewerEncodedAmt() throws SQLException{
        return getDouble("reviewer_encoded_amt");
    }

	/**
    * set reviewer_encoded_amt (reviewer_encoded_amt)
    * @param reviewerEncodedAmt - double value 
    * @throws SQLException
    */
    public void setReviewerEncodedAmt(double reviewerEncodedAmt) throws SQLException{
        updateDouble("reviewer_encoded_amt",reviewerEncodedAmt);
    }

	/**
    * get reviewer_epc (reviewer_epc)
    * @return - of String
    * @throws SQLException
    */
    public String getReviewerEpc() throws SQLException{
        return getString("reviewer_epc");
    }

	/**
    * set reviewer_epc (reviewer_epc)
    * @param reviewerEpc - String value 
    * @throws SQLException
    */
    public void setReviewerEpc(String reviewerEpc) throws SQLException{
        updateString("reviewer_epc",reviewerEpc);
    }

	/**
    * get reviewer_remarks (reviewer_remarks)
    * @return - of String
    * @throws SQLException
    */
    public String getReviewerRemarks() throws SQLException{
        return getString("reviewer_remarks");
    }

	/**
    * set reviewer_remarks (reviewer_remarks)
    * @param reviewerRemarks - String value 
    * @throws SQLException
    */
    public void setReviewerRemarks(String reviewerRemarks) throws SQLException{
        updateString("reviewer_remarks",reviewerRemarks);
    }

	/**
    * get supervisor_courtesy_amt (supervisor_courtesy_amt)
    * @return - of double
    * @throws SQLException
    */
    public double getSupervisorCourtesyAmt() throws SQLException{
        // The supervisor_ fields repeat the reviewer_ layout column for column.
        return getDouble("supervisor_courtesy_amt");
    }

	/**
    * set supervisor_courtesy_amt (supervisor_courtesy_amt)
    * @param supervisorCourtesyAmt - double value 
    * @throws SQLException
    */
    public void setSupervisorCourtesyAmt(double supervisorCourtesyAmt) throws SQLException{
        // As with the other amount setters, the value is stored as the nearest double.
        updateDouble("supervisor_courtesy_amt",supervisorCourtesyAmt);
    }

	/**
    * get supervisor_aux_on_us (supervisor_aux_on_us)
    * @return - of String
    * @throws SQLException
    */
    public String getSupervisorAuxOnUs() throws SQLException{
        return getString("supervisor_aux_on_us");
    }

	/**
    * set supervisor_aux_on_us (supervisor_aux_on_us)
    * @param supervisorAuxOnUs - String value 
    * @throws SQLException
    */
    public void setSupervisorAuxOnUs(String supervisorAuxOnUs) throws SQLException{
        updateString("supervisor_aux_on_us",supervisorAuxOnUs);
    }

	/**
    * get supervisor_rt_nbr (supervisor_rt_nbr)
    * @return - of String
    * @throws SQLException
    */
    public String getSupervisorRtNbr() throws SQLException{
        return getString("supervisor_rt_nbr");
    }

	/**
    * set supervisor_rt_nbr (supervisor_rt_nbr)
    * @param supervisorRtNbr - String value 
    * @throws SQLException
    */
    public void setSupervisorRtNbr(String supervisorRtNbr) throws SQLException{
        updateString("supervisor_rt_nbr",supervisorRtNbr);
    }

	/**
    * get supervisor_bank_on_us (supervisor_bank_on_us)
    * @return - of String
    * @throws SQLException
    */
    public String getSupervisorBankOnUs() throws SQLException{
        return getString("supervisor_bank_on_us");
    }

	/**
    * set supervisor_bank_on_us (supervisor_bank_on_us)
    * @param supervisorBankOnUs - String value 
    * @throws SQLException
    */
    public void setSupervisorBankOnUs(String supervisorBankOnUs) throws SQLException{
        updateString("supervisor_bank_on_us",supervisorBankOnUs);
    }

	/**
    * get supervisor_encoded_amt (supervisor_encoded_amt)
    * @return - of double
    * @throws SQLException
    */
    public double getSupervisorEncodedAmt() throws SQLException{
        return getDouble("supervisor_encoded_amt");
    }

	/**
    * set supervisor_encoded_amt (supervisor_encoded_amt)
    * @param supervisorEncodedAmt - double value 
    * @throws SQLException
    */
    public void setSupervisorEncodedAmt(double supervisorEncodedAmt) throws SQLException{
        updateDouble("supervisor_encoded_amt",supervisorEncodedAmt);
    }

	/**
    * get supervisor_epc (supervisor_epc)
    * @return - of String
    * @throws SQLException
    */
    public String getSupervisorEpc() throws SQLException{
        return getString("supervisor_epc");
    }

	/**
    * set supervisor_epc (supervisor_epc)
    * @param supervisorEpc - String value 
    * @throws SQLException
    */
    public void setSupervisorEpc(String supervisorEpc) throws SQLException{
        updateString("supervisor_epc",supervisorEpc);
    }

	/**
    * get supervisor_remarks (supervisor_remarks)
    * @return - of String
    * @throws SQLException
    */
    public String getSupervisorRemarks() throws SQLException{
        return getString("supervisor_remarks");
    }

	/**
    * set supervisor_remarks (supervisor_remarks)
    * @param supervisorRemarks - String value 
    * @throws SQLException
    */
    public void setSupervisorRemarks(String supervisorRemarks) throws SQLException{
        updateString("supervisor_remarks",supervisorRemarks);
    }

	/**
    * get partition_ts (partition_ts)
    * @return - of Timestamp GMT
    * @throws SQLException
    */
    public Timestamp getPartitionTsUTC() throws SQLException{
        // partition_ts has the same UTC/Local pairing, with both variants reading and writing the
        // one column.
        return getTimestampUTC("partition_ts");
    }

	/**
    * set partition_ts (partition_ts)
    * @param partitionTs - Timestamp object in GMT 
    * @throws SQLException
    */
    public void setPartitionTsUTC(Timestamp partitionTs) throws SQLException{
        // This writes the same column as setPartitionTsLocal.
        updateTimestampUTC("partition_ts",partitionTs);
    }

	/**
    * get partition_ts (partition_ts)
    * @return - of Timestamp local
    * @throws SQLException
    */
    public Timestamp getPartitionTsLocal() throws SQLException{
        return getTimestampLocal("partition_ts");
    }

	/**
    * set partition_ts (partition_ts)
    * @param partitionTs - Timestamp object local 
    * @throws SQLException
    */
    public void setPartitionTsLocal(Timestamp partitionTs) throws SQLException{
        updateTimestampLocal("partition_ts",partitionTs);
    }

}
