package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

/**
 * Abstract class for review_condition.
**/

public class AbstractReviewCondition extends AccessDao {
	/**
	 * Constructs a new, empty AbstractReviewCondition Object.
	**/
	public AbstractReviewCondition() {
		// The key column review_condition_id is read and written as a long, unlike most ids in
		// these classes.
		super( "review_condition", "review_condition_id" );
	}


	/**
	 * Constructs a new AbstractReviewCondition Object based on an existing
	 * record in the database represented by the specified
	 * ReviewConditionId. If no such record exists, throws a
	 * SQLException.
	 *
	 * @param reviewConditionId the unique identifier for a record in the
	 * database to be loaded into the object.
	**/
	public AbstractReviewCondition( long reviewConditionId ) throws java.sql.SQLException {
		// The long id matches the long getter, so review condition ids above the int range
		// round-trip.
		super( "review_condition", "review_condition_id", reviewConditionId );
	}

		
	/**
	 * Constructs a new AbstractReviewCondition Object to be used
	 * in sending multiple related database access requests.
	 *
	 * @param con the Transaction which brokers all access to
	 * the database for this and any related AccessDao Objects.
	**/
	public AbstractReviewCondition( Transaction con )
	throws java.sql.SQLException {
		super( "review_condition", "review_condition_id", con );
	}

	/**
	 * Returns the database ReviewConditionId value.
	 *
	 * @return the database ReviewConditionId value.
	**/
	public long getReviewConditionId()
	throws java.sql.SQLException {
		// Read as a long to match the loading constructor's id type.
		return getLong("review_condition_id");
	}

	/**
	 * Sets the database ReviewConditionId value.  This method should
	 * normally be used only for new records.
	**/
	public void setReviewConditionId( long reviewConditionId )
	throws java.sql.SQLException {
		updateLong( "review_condition_id", reviewConditionId );
	}

	/**
	 * Returns the database ReviewConditionType value.
	 *
	 * @return the database ReviewConditionType value.
	**/
	public String getReviewConditionType()
	throws java.sql.SQLException {
		return getString("review_condition_type");
	}

	/**
	 * Sets the database ReviewConditionType value.  This method should
	 * normally be used only for new records.
	**/
	public void setReviewConditionType( String reviewConditionType )
	throws java.sql.SQLException {
		updateString( "review_condition_type", reviewConditionType );
	}

	/**
	 * Returns the database BundleId value.
	 *
	 * @return the database BundleId value.
	**/
	public long getBundleId()
	throws java.sql.SQLException {
		// Bundle and item ids are longs while rule ids are ints; keep the types matched to the
		// columns when adding fields.
		return getLong("bundle_id");
	}

	/**
	 * Sets the database BundleId value.  This method should
	 * normally be used only for new records.
	**/
	public void setBundleId( long bundleId )
	throws java.sql.SQLException {
		updateLong( "bundle_id", bundleId );
	}

	/**
	 * Returns the database ItemId value.
	 *
	 * @return the database ItemId value.
	**/
	public long getItemId()
	throws java.sql.SQLException {
		return getLong("item_id");
	}

	/**
	 * Sets the database ItemId value.  This method should
	 * normally be used only for new records.
	**/
	public void setItemId( long itemId )
	throws java.sql.SQLException {
		updateLong( "item_id", itemId );
	}

	/**
	 * Returns the database RuleId value.
	 *
	 * @return the database RuleId value.
	**/
	public int getRuleId()
	throws java.sql.SQLException {
		return getInt("rule_id");
	}

	/**
	 * Sets the database RuleId value.  This method should
	 * normally be used only for new records.
	**/
	public void setRuleId( int ruleId )
	throws java.sql.SQLException {
		updateInt( "rule_id", ruleId );
	}

	/**
	 * Returns the database ReviewCondition value.
	 *
	 * @return the database ReviewCondition value.
	**/
	public String getReviewCondition()
	throws java.sql.SQLException {
		return getString("review_condition");
	}

	/**
	 * Sets the database ReviewCondition value.  This method should
	 * normally be used only for new records.
	**/
	public void setReviewCondition( String reviewCondition )
	throws java.sql.SQLException {
		updateString( "review_condition", reviewCondition );
	}

	/**
	 * Returns the database RuleDefinitionId value.
	 *
	 * @return the database RuleDefinitionId value.
	**/
	public int getRuleDefinitionId()
	throws java.sql.SQLException {
		return getInt("rule_definition_id");
	}

	/**
	 * Sets the database RuleDefinitionId value.  This method should
	 * normally be used only for new records.
	**/
	public void setRuleDefinitionId( int ruleDefinitionId )
	throws java.sql.SQLException {
		updateInt( "rule_definition_id", ruleDefinitionId );
	}

	/**
	 * Returns the database PartitionTsUTC value.
	 *
	 * @return the database PartitionTsUTC value.
	**/
	public java.sql.Timestamp getPartitionTsUTC()
	throws java.sql.SQLException {
		// The UTC and Local getters read the same partition_ts column and differ only in which
		// time zone AccessDao applies to the value.
		return getTimestampUTC("partition_ts");
	}

	/**
	 * Sets the database PartitionTsUTC value.  This method should
	 * normally be used only for new records.
	**/
	public void setPartitionTsUTC( java.sql.Timestamp partitionTs )
	throws java.sql.SQLException {
		// Writing through the UTC setter and reading through the Local getter, or the reverse,
		// shifts the value by the zone offset.
		updateTimestampUTC( "partition_ts", partitionTs );
	}

	/**
	 * Returns the database PartitionTsLocal value.
	 *
	 * @return the database PartitionTsLocal value.
	**/
	public java.sql.Timestamp getPartitionTsLocal()
	throws java.sql.SQLException {
		return getTimestampLocal("partition_ts");
	}

	/**
	 * Sets the database PartitionTsLocal value.  This method should
	 * normally be used only for new records.
	**/
	public void setPartitionTsLocal( java.sql.Timestamp partitionTs )
	throws java.sql.SQLException {
		// This writes the same column as setPartitionTsUTC; the last one called wins.
		updateTimestampLocal( "partition_ts", partitionTs );
	}
}
