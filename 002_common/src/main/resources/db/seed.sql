-- Rows the code needs: the lookups it asks for by type and value, the applications and their
-- configuration, the countries. Later areas append their blocks at the end, headed "-- <area>".
-- Keys come from the sequences, so appended rows do not clash.

-- start-up and configuration

INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'APP_STATUS', 'ACTIVE', 'Active', 1);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'APP_STATUS', 'INACTIVE', 'Inactive', 2);

INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'APP_TYPE', 'REMOTE', 'REMOTE', 1);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'APP_TYPE', 'MOBILECLIENT', 'MOBILECLIENT', 2);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'APP_TYPE', 'NDPORTAL', 'NDPORTAL', 3);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'APP_TYPE', 'SSREPORTING', 'SSREPORTING', 4);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'APP_TYPE', 'CG', 'CG', 5);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'APP_TYPE', 'EXTRACTOR', 'EXTRACTOR', 6);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'APP_TYPE', 'COMMON', 'COMMON', 7);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'APP_TYPE', 'VALIDATOR', 'VALIDATOR', 8);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'APP_TYPE', 'WEBCLIENT', 'WEBCLIENT', 9);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'APP_TYPE', 'WCADMIN', 'WCADMIN', 10);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'APP_TYPE', 'PROVISIONING', 'PROVISIONING', 11);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'APP_TYPE', 'CONSUMERCLIENT', 'CONSUMERCLIENT', 12);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'APP_TYPE', 'RECEIVABLES', 'RECEIVABLES', 13);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'APP_TYPE', 'ENTRYPORTAL', 'ENTRYPORTAL', 14);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'APP_TYPE', 'TRANSACTEXPRESS', 'TRANSACTEXPRESS', 15);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'APP_TYPE', 'DNC', 'DNC', 16);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'APP_TYPE', 'IRDCCLIENT', 'IRDCCLIENT', 17);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'APP_TYPE', 'CCCLIENT', 'CCCLIENT', 18);

INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'ORG_TYPE', 'SERVICE PROVIDER', 'Service Provider', 1);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'ORG_TYPE', 'BANK OF FIRST DEPOSIT', 'Bank of First Deposit', 2);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'ORG_TYPE', 'CORRESPONDENT BANK', 'Correspondent Bank', 3);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'ORG_TYPE', 'CUSTOMER', 'Customer', 4);

INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'ORG_STATUS', 'ACTIVE', 'Active', 1);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'ORG_STATUS', 'INACTIVE', 'Inactive', 2);

INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'ORG_USER_STATUS', 'ACTIVE', 'Active', 1);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'ORG_USER_STATUS', 'INACTIVE', 'Inactive', 2);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'ORG_USER_STATUS', 'DELETED', 'Deleted', 3);

INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'ITEM_TYPE', 'DEPOSIT SLIP', 'Deposit Slip', 1);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'ITEM_TYPE', 'CREDIT', 'Credit', 2);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'ITEM_TYPE', 'DEBIT', 'Debit', 3);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'ITEM_TYPE', 'CREDIT ADJUSTMENT', 'Credit Adjustment', 4);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'ITEM_TYPE', 'DEBIT ADJUSTMENT', 'Debit Adjustment', 5);

INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'DEPOSIT_SLIP_CFG', 'REQUIRED', 'Required', 1);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'DEPOSIT_SLIP_CFG', 'OPTIONAL', 'Optional', 2);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'DEPOSIT_SLIP_CFG', 'NOT USED', 'Not Used', 3);

INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'FIELD_CATEGORY', 'Item Data', 'Item Data', 1);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'FIELD_CATEGORY', 'Additional Item Data', 'Additional Item Data', 2);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'FIELD_CATEGORY', 'Accounts Receivable', 'Accounts Receivable', 3);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'FIELD_CATEGORY', 'IRDC Ext App Data', 'IRDC Ext App Data', 4);

INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'DATA_TYPE', 'Alphanumeric', 'Alphanumeric', 1);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'DATA_TYPE', 'Numeric', 'Numeric', 2);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'DATA_TYPE', 'Date', 'Date', 3);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'DATA_TYPE', 'Currency', 'Currency', 4);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'DATA_TYPE', 'Drop-Down', 'Drop-Down', 5);

INSERT INTO app_type_config_parameter (lookup_id, parameter, description, sequence) VALUES ((SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'CG'), 'AcceptVersionLevel', 'Lowest client version level accepted', 1);
INSERT INTO app_type_config_parameter (lookup_id, parameter, description, sequence) VALUES ((SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'CG'), 'UpdateURL', 'Address clients fetch updates from', 2);
INSERT INTO app_type_config_parameter (lookup_id, parameter, description, sequence) VALUES ((SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'CG'), 'SMTPServerName', 'SMTP server host name', 3);
INSERT INTO app_type_config_parameter (lookup_id, parameter, description, sequence) VALUES ((SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'CG'), 'SMTPServerPort', 'SMTP server port', 4);
INSERT INTO app_type_config_parameter (lookup_id, parameter, description, sequence) VALUES ((SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'CG'), 'DefaultFromAddress', 'Sender address of mails', 5);
INSERT INTO app_type_config_parameter (lookup_id, parameter, description, sequence) VALUES ((SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'CG'), 'DefaultEmailTimezone', 'Time zone of times in mails', 6);
INSERT INTO app_type_config_parameter (lookup_id, parameter, description, sequence) VALUES ((SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'CG'), 'ExtendSessionId', 'Extend the session id on each request (true/false)', 7);

INSERT INTO app_type_config_parameter (lookup_id, parameter, description, sequence) VALUES ((SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'NDPORTAL'), 'WebAppName', 'Web application name', 1);
INSERT INTO app_type_config_parameter (lookup_id, parameter, description, sequence) VALUES ((SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'NDPORTAL'), 'StatusHandlerImpl', 'Status handler class', 2);
INSERT INTO app_type_config_parameter (lookup_id, parameter, description, sequence) VALUES ((SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'NDPORTAL'), 'ExtProvisionHandler', 'External provisioning handler class', 3);

INSERT INTO app_type_config_parameter (lookup_id, parameter, description, sequence) VALUES ((SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'SSREPORTING'), 'WebAppName', 'Web application name', 1);

INSERT INTO app_type_config_parameter (lookup_id, parameter, description, sequence) VALUES ((SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'EXTRACTOR'), 'SleepTime', 'Service sleep time (seconds)', 1);
INSERT INTO app_type_config_parameter (lookup_id, parameter, description, sequence) VALUES ((SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'EXTRACTOR'), 'TempDir', 'Temporary folder', 2);
INSERT INTO app_type_config_parameter (lookup_id, parameter, description, sequence) VALUES ((SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'EXTRACTOR'), 'TempImageDir', 'Temporary image folder', 3);
INSERT INTO app_type_config_parameter (lookup_id, parameter, description, sequence) VALUES ((SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'EXTRACTOR'), 'ArchiveDir', 'Archive folder', 4);
INSERT INTO app_type_config_parameter (lookup_id, parameter, description, sequence) VALUES ((SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'EXTRACTOR'), 'ArchiveDays', 'Days kept in the archive', 5);
INSERT INTO app_type_config_parameter (lookup_id, parameter, description, sequence) VALUES ((SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'EXTRACTOR'), 'ItemSeqNumSize', 'Item sequence number size', 6);
INSERT INTO app_type_config_parameter (lookup_id, parameter, description, sequence) VALUES ((SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'EXTRACTOR'), 'FacadeImpl', 'Extractor implementation class', 7);
INSERT INTO app_type_config_parameter (lookup_id, parameter, description, sequence) VALUES ((SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'EXTRACTOR'), 'IncludeAchOptOut', 'Include ACH opt-out items', 8);
INSERT INTO app_type_config_parameter (lookup_id, parameter, description, sequence) VALUES ((SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'EXTRACTOR'), 'ImageType', 'Image type', 9);
INSERT INTO app_type_config_parameter (lookup_id, parameter, description, sequence) VALUES ((SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'EXTRACTOR'), 'ImageCompression', 'Image compression', 10);
INSERT INTO app_type_config_parameter (lookup_id, parameter, description, sequence) VALUES ((SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'EXTRACTOR'), 'ImageConvertBitDepthFront', 'Front image bit depth', 11);
INSERT INTO app_type_config_parameter (lookup_id, parameter, description, sequence) VALUES ((SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'EXTRACTOR'), 'ImageConvertBitDepthBack', 'Back image bit depth', 12);
INSERT INTO app_type_config_parameter (lookup_id, parameter, description, sequence) VALUES ((SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'EXTRACTOR'), 'CutoffThreshold', 'Cut-off threshold', 13);
INSERT INTO app_type_config_parameter (lookup_id, parameter, description, sequence) VALUES ((SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'EXTRACTOR'), 'DgRssId', 'RSS id', 14);
INSERT INTO app_type_config_parameter (lookup_id, parameter, description, sequence) VALUES ((SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'EXTRACTOR'), 'DgFtpHostAddress', 'FTP server host', 15);
INSERT INTO app_type_config_parameter (lookup_id, parameter, description, sequence) VALUES ((SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'EXTRACTOR'), 'DgFtpUsername', 'FTP user name', 16);
INSERT INTO app_type_config_parameter (lookup_id, parameter, description, sequence) VALUES ((SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'EXTRACTOR'), 'DgFtpPassword', 'FTP password', 17);
INSERT INTO app_type_config_parameter (lookup_id, parameter, description, sequence) VALUES ((SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'EXTRACTOR'), 'DgFtpDir', 'FTP folder', 18);
INSERT INTO app_type_config_parameter (lookup_id, parameter, description, sequence) VALUES ((SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'EXTRACTOR'), 'DgFtpProtocol', 'FTP protocol', 19);
INSERT INTO app_type_config_parameter (lookup_id, parameter, description, sequence) VALUES ((SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'EXTRACTOR'), 'DupCheckScrutiny', 'Duplicate check scrutiny (on/off)', 20);
INSERT INTO app_type_config_parameter (lookup_id, parameter, description, sequence) VALUES ((SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'EXTRACTOR'), 'Pass8Digits', 'Pass 8 digits', 21);

INSERT INTO org (org_id, org_name, org_type_lookup_id, org_status_lookup_id) VALUES (org_id.NEXTVAL, 'Service Provider', (SELECT lookup_id FROM lookup WHERE lookup_type = 'ORG_TYPE' AND value = 'SERVICE PROVIDER'), (SELECT lookup_id FROM lookup WHERE lookup_type = 'ORG_STATUS' AND value = 'ACTIVE'));
INSERT INTO license (license_id, licensor_org_id, licensee_org_id, app_type_lookup_id, advisory_count_internal) VALUES (license_id.NEXTVAL, org_id.CURRVAL, org_id.CURRVAL, (SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'REMOTE'), 0);

INSERT INTO app (app_id, app_name, description, app_status_lookup_id, app_type_lookup_id, item_per_page, license_id) VALUES (app_id.NEXTVAL, 'RemoteDeposit', 'Remote deposit web application', (SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_STATUS' AND value = 'ACTIVE'), (SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'REMOTE'), 20, license_id.CURRVAL);
INSERT INTO app_config_parameter (app_id, parameter, value) VALUES (app_id.CURRVAL, 'SMTPServerName', 'localhost');
INSERT INTO app_config_parameter (app_id, parameter, value) VALUES (app_id.CURRVAL, 'SessionTimeoutMinutes', '20');
INSERT INTO app (app_id, app_name, description, app_status_lookup_id, app_type_lookup_id, item_per_page) VALUES (app_id.NEXTVAL, 'RemoteDepositRetired', 'Retired remote deposit application', (SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_STATUS' AND value = 'INACTIVE'), (SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'REMOTE'), 20);
INSERT INTO app (app_id, app_name, description, app_status_lookup_id, app_type_lookup_id) VALUES (app_id.NEXTVAL, 'CG', 'Common settings of the portal and reporting', (SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_STATUS' AND value = 'ACTIVE'), (SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'CG'));
INSERT INTO app_config_parameter (app_id, parameter, value) VALUES (app_id.CURRVAL, 'SMTPServerPort', '25');
INSERT INTO app_config_parameter (app_id, parameter, value) VALUES (app_id.CURRVAL, 'ExtendSessionId', 'false');
INSERT INTO app (app_id, app_name, description, app_status_lookup_id, app_type_lookup_id) VALUES (app_id.NEXTVAL, 'Portal', 'Portal web application', (SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_STATUS' AND value = 'ACTIVE'), (SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'NDPORTAL'));
INSERT INTO app_config_parameter (app_id, parameter, value) VALUES (app_id.CURRVAL, 'WebAppName', 'portal');

INSERT INTO country (code, name, idd_code) VALUES ('CA', 'Canada', '1');
INSERT INTO country (code, name, idd_code) VALUES ('DE', 'Germany', '49');
INSERT INTO country (code, name, idd_code) VALUES ('FR', 'France', '33');
INSERT INTO country (code, name, idd_code) VALUES ('GB', 'United Kingdom', '44');
INSERT INTO country (code, name, idd_code) VALUES ('IE', 'Ireland', '353');
INSERT INTO country (code, name, idd_code) VALUES ('IN', 'India', '91');
INSERT INTO country (code, name, idd_code) VALUES ('JP', 'Japan', '81');
INSERT INTO country (code, name, idd_code) VALUES ('MX', 'Mexico', '52');
INSERT INTO country (code, name, idd_code) VALUES ('US', 'United States', '1');
