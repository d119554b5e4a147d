-- Schema of the client's embedded deposit database (depositDB / demoDepositDB),
-- run by com.prirelix.common.util.InstallDatabase: one statement ends at a line
-- ending in ";", lines are joined without a separator, "--" lines are skipped.
-- It holds the tables the client code in this repo reads and writes: Deposit,
-- whose ACCOUNT_ID, USER_ID and CUSTOMER_ID the deposit updater renumbers.
CREATE TABLE Deposit (
DEPOSIT_ID BIGINT NOT NULL PRIMARY KEY,
ACCOUNT_ID BIGINT,
USER_ID BIGINT,
CUSTOMER_ID BIGINT
);
