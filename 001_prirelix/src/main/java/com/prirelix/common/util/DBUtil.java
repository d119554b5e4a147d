package com.prirelix.common.util;

import com.prirelix.common.dao.bean.MicrExceptionInfo;
import com.prirelix.common.dao.bean.RuleDefinitionVw;
import com.prirelix.common.dao.util.DaoUtil;
import com.prirelix.common.dao.util.LoginConnectionManager;
import com.prirelix.core.micr.ExceptionProcessingInfo;
import com.prirelix.core.micr.RtRange;
import com.prirelix.login.LoginException;
import com.prirelix.login.model.Organization;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * This class consists exclusively of static utility methods for
 * database access.
 */
public class DBUtil
{
    /**
	 * private constructor to prevent instantiation
	 */
	private DBUtil()
	{
	}

    /**
     * Return the customer bank id from an organization
     * @param orgId - organizations external id
     * @return Bank ID - long
     * @exception LoginException
     */
    public static long getCustomerBankId(long orgId)
              throws LoginException
    {
        // The bank is taken to be the parent of the customer's organization.
        Organization currentOrg = LoginConnectionManager.getModelHandler().
            selectOrganizationExtOrg(orgId,
                                     LoginConnectionManager.getSystemType());

        Organization bankOrg = LoginConnectionManager.getModelHandler().
            selectOrganization(currentOrg.getParent().getId(),
                               LoginConnectionManager.getSystemType());

        // This returns the bank's external id, not its internal id.
        return bankOrg.getExternalId();
    }


    /**
     * getExcludedRTRangeList
     *
     * Routing Transit Ranges; looks up the bank id of the customer and
     * delegates to the method that takes a bank id.
     */
    public static ArrayList<RtRange> getExcludedRTRangeList(long custId)
                                    throws SQLException, LoginException
    {
        // This costs two organization lookups before the range query runs.
        return(getExcludedRTRangeList(custId, getCustomerBankId(custId)));
    }


    /**
     * getExcludedRTRangeList Returns the list of Excluded Routing Transit Ranges
     * in a list of RtRange objects
     *
     * @param custId
     * @param bankId
     * @return ArrayList<RtRange>
     */
    public static ArrayList<RtRange> getExcludedRTRangeList(long custId, long bankId)
                                    throws SQLException
    {
        ArrayList<RtRange> excludedRTRangeList = new ArrayList<RtRange>();
        RuleDefinitionVw rdv = null;
        try
        {
            rdv = new RuleDefinitionVw();

            // Any result other than 1 gives an empty list, not null.
            if (rdv.selectActiveExcludedRTRangeRules(custId, bankId) == 1)
            {
                while (rdv.next())
                {
                    RtRange rtRange = new RtRange(rdv.getStartValue(), rdv.
                        getEndValue());
                    excludedRTRangeList.add(rtRange);
                }
            }
        }
        finally
        {
            // The bean is closed even when reading a row throws.
            DaoUtil.closeBean(rdv);
        }
        return excludedRTRangeList;
    }

    /**
	 * @return list of ExceptionProcessingInfo objects, one per exception RT
	 */
	public static ArrayList<ExceptionProcessingInfo> populateExceptionProcessingInfo()
			throws java.sql.SQLException
	{
		ArrayList<ExceptionProcessingInfo> exceptionInfo = null;
		MicrExceptionInfo exceptionRTInfo = new MicrExceptionInfo();
		ExceptionProcessingInfo processingInfo = null;
		try
		{
			// The list is empty when there are no rows. It is never null on normal return.
			exceptionInfo = new ArrayList<ExceptionProcessingInfo>();
			exceptionRTInfo.selectAllExceptionInfo();
			while (exceptionRTInfo.next())
			{
				processingInfo = new ExceptionProcessingInfo();
				processingInfo.setExceptionRT(exceptionRTInfo.getExceptionRT());
				processingInfo.setProcessingType(exceptionRTInfo.getProcessingType());
				exceptionInfo.add(processingInfo);
			}
		}
		finally
		{
			if (exceptionRTInfo != null)
			{
				// The bean is closed even if the select or a getter throws.
				exceptionRTInfo.close();
			}
		}

		return exceptionInfo;
	}


}
