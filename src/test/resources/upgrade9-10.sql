-- Upgrade script the InstallDatabase test runs through updateDatabase(false, 10).
ALTER TABLE Deposit ADD COLUMN DEPOSIT_STATUS VARCHAR(20);
