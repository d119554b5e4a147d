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
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'ORG_TYPE', 'MASTER LICENSOR', 'Master Licensor', 5);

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

INSERT INTO org (org_id, org_name, org_type_lookup_id, org_status_lookup_id, is_cust_name_masked, is_acct_number_masked, is_export_restricted) VALUES (org_id.NEXTVAL, 'Service Provider', (SELECT lookup_id FROM lookup WHERE lookup_type = 'ORG_TYPE' AND value = 'SERVICE PROVIDER'), (SELECT lookup_id FROM lookup WHERE lookup_type = 'ORG_STATUS' AND value = 'ACTIVE'), 'F', 'F', 'F');
INSERT INTO license (license_id, licensor_org_id, licensee_org_id, app_type_lookup_id, advisory_count_internal) VALUES (license_id.NEXTVAL, org_id.CURRVAL, org_id.CURRVAL, (SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'REMOTE'), 0);
-- The master licensor: it licenses an org made without a related org (Org.insertNewOrgDefaults), and its
-- login org is the one above the Service Provider's.
INSERT INTO org (org_id, org_name, org_type_lookup_id, org_status_lookup_id, is_cust_name_masked, is_acct_number_masked, is_export_restricted) VALUES (org_id.NEXTVAL, 'Master Licensor', (SELECT lookup_id FROM lookup WHERE lookup_type = 'ORG_TYPE' AND value = 'MASTER LICENSOR'), (SELECT lookup_id FROM lookup WHERE lookup_type = 'ORG_STATUS' AND value = 'ACTIVE'), 'F', 'F', 'F');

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

-- login
-- (application types: the APP_TYPE lookup values, and the applications the "App" privileges name)
-- Reference rows of the login framework's tables: the system type, application types, accesses,
-- user statuses, login events, and the secure objects and privileges that
-- com.prirelix.common.model.Privilege requires (one per constant), with two roles.
INSERT INTO system_type (id, name) VALUES (1, 'NetCapture Business');
INSERT INTO app_type (id, system_type_id, name) VALUES (1, 1, 'REMOTE');
INSERT INTO app_type (id, system_type_id, name) VALUES (2, 1, 'MOBILECLIENT');
INSERT INTO app_type (id, system_type_id, name) VALUES (3, 1, 'NDPORTAL');
INSERT INTO app_type (id, system_type_id, name) VALUES (4, 1, 'SSREPORTING');
INSERT INTO app_type (id, system_type_id, name) VALUES (5, 1, 'CG');
INSERT INTO app_type (id, system_type_id, name) VALUES (6, 1, 'EXTRACTOR');
INSERT INTO app_type (id, system_type_id, name) VALUES (7, 1, 'COMMON');
INSERT INTO app_type (id, system_type_id, name) VALUES (8, 1, 'VALIDATOR');
INSERT INTO app_type (id, system_type_id, name) VALUES (9, 1, 'WEBCLIENT');
INSERT INTO app_type (id, system_type_id, name) VALUES (10, 1, 'WCADMIN');
INSERT INTO app_type (id, system_type_id, name) VALUES (11, 1, 'PROVISIONING');
INSERT INTO app_type (id, system_type_id, name) VALUES (12, 1, 'CONSUMERCLIENT');
INSERT INTO app_type (id, system_type_id, name) VALUES (13, 1, 'RECEIVABLES');
INSERT INTO app_type (id, system_type_id, name) VALUES (14, 1, 'ENTRYPORTAL');
INSERT INTO app_type (id, system_type_id, name) VALUES (15, 1, 'TRANSACTEXPRESS');
INSERT INTO app_type (id, system_type_id, name) VALUES (16, 1, 'DNC');
INSERT INTO app_type (id, system_type_id, name) VALUES (17, 1, 'IRDCCLIENT');
INSERT INTO app_type (id, system_type_id, name) VALUES (18, 1, 'CCCLIENT');
INSERT INTO app_type (id, system_type_id, name) VALUES (19, 1, 'Deposit Review');
INSERT INTO app_type (id, system_type_id, name) VALUES (20, 1, 'System Manager');
INSERT INTO app_type (id, system_type_id, name) VALUES (21, 1, 'Support Util');
INSERT INTO app_type (id, system_type_id, name) VALUES (22, 1, 'Transact Express Reports');
INSERT INTO app_type (id, system_type_id, name) VALUES (23, 1, 'Virtual Terminal');
INSERT INTO app_type (id, system_type_id, name) VALUES (24, 1, 'Swipe Card');
INSERT INTO access (id, name) VALUES (1, 'Read');
INSERT INTO access (id, name) VALUES (2, 'Create');
INSERT INTO access (id, name) VALUES (3, 'Update');
INSERT INTO access (id, name) VALUES (4, 'Delete');
INSERT INTO access (id, name) VALUES (5, 'All');
INSERT INTO user_status (id, name) VALUES (1, 'Active');
INSERT INTO user_status (id, name) VALUES (2, 'Inactive');
INSERT INTO user_status (id, name) VALUES (3, 'Deleted');
INSERT INTO login_event (id, name) VALUES (1, 'Login completed, not committed');
INSERT INTO login_event (id, name) VALUES (2, 'Login committed');
INSERT INTO login_event (id, name) VALUES (3, 'Login aborted');
INSERT INTO login_event (id, name) VALUES (4, 'Login failed');
INSERT INTO login_event (id, name) VALUES (5, 'User name not found');
INSERT INTO login_event (id, name) VALUES (6, 'Login of inactive user requested');
INSERT INTO login_event (id, name) VALUES (7, 'Logout');
INSERT INTO login_event (id, name) VALUES (8, 'Password changed');
INSERT INTO login_event (id, name) VALUES (9, 'Single sign-on');
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (1, 1, 'Account', NULL);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (2, 1, 'Account Groups', NULL);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (3, 1, 'Adjustment Processing', NULL);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (4, 1, 'App Parameter', NULL);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (5, 1, 'BOFD/SP', NULL);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (6, 1, 'Child Org Brand', NULL);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (7, 1, 'Consumer Deposit', NULL);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (8, 1, 'Contact', NULL);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (9, 1, 'Corr Bank', NULL);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (10, 1, 'Customer', NULL);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (11, 1, 'Deposit', NULL);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (12, 1, 'Deposit Queue', NULL);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (13, 1, 'Desktop Deposit', NULL);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (14, 1, 'Email Configuration', NULL);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (15, 1, 'Licenses', NULL);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (16, 1, 'Mobile Configuration', NULL);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (17, 1, 'Mobile Deposit', NULL);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (18, 1, 'Parent Org Brand', NULL);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (19, 1, 'Payment Adjustments', NULL);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (20, 1, 'Provisioned User', NULL);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (21, 1, 'Receivables Deposit', NULL);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (22, 1, 'Review Remote Deposit', NULL);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (23, 1, 'Role', NULL);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (24, 1, 'Rule', NULL);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (25, 1, 'Security', NULL);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (26, 1, 'SendMoney Report', NULL);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (27, 1, 'Templates', NULL);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (28, 1, 'User', NULL);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (29, 1, 'Web Client Deposit', NULL);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (30, 1, 'Web Client Deposits', NULL);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (31, 1, 'Web Client Settings', NULL);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (32, 1, 'App', 19);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (33, 1, 'App', 20);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (34, 1, 'App', 4);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (35, 1, 'App', 21);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (36, 1, 'App', 15);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (37, 1, 'App', 22);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (38, 1, 'App', 23);
INSERT INTO secure_object (id, system_type_id, type, app_type_id) VALUES (39, 1, 'App', 24);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (1, 'View Account', 1, 1);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (2, 'Create Account', 2, 1);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (3, 'Edit Account', 3, 1);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (4, 'View Account Groups', 1, 2);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (5, 'Create Account Groups', 2, 2);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (6, 'Edit Account Groups', 3, 2);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (7, 'Delete Account Groups', 4, 2);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (8, 'Adjustment Processing', 5, 3);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (9, 'View App Parameter', 1, 4);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (10, 'Create App Parameter', 2, 4);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (11, 'Edit App Parameter', 3, 4);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (12, 'Create BOFD/SP', 2, 5);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (13, 'Edit BOFD/SP', 3, 5);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (14, 'Create Child Org Brand', 2, 6);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (15, 'Edit Child Org Brand', 3, 6);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (16, 'Delete Child Org Brand', 4, 6);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (17, 'Create Consumer Deposit', 2, 7);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (18, 'View Contact', 1, 8);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (19, 'Create Contact', 2, 8);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (20, 'Edit Contact', 3, 8);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (21, 'Delete Contact', 4, 8);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (22, 'Create Correspondent Bank', 2, 9);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (23, 'Edit Correspondent Bank', 3, 9);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (24, 'Create Customer', 2, 10);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (25, 'Edit Customer', 3, 10);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (26, 'Create Deposit', 2, 11);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (27, 'Edit Deposit Queue', 3, 12);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (28, 'Create Desktop Deposit', 2, 13);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (29, 'Manage Email Configurations', 5, 14);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (30, 'Manage Licenses', 3, 15);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (31, 'Execute Mobile Configuration', 1, 16);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (32, 'Manage Mobile Configuration', 5, 16);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (33, 'Create Mobile Deposit', 2, 17);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (34, 'Create Parent Org Brand', 2, 18);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (35, 'Edit Parent Org Brand', 3, 18);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (36, 'Delete Parent Org Brand', 4, 18);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (37, 'View Payment Adjustments', 1, 19);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (38, 'Execute Payment Adjustments', 5, 19);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (39, 'Create Provisioned User', 2, 20);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (40, 'Edit Provisioned User', 3, 20);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (41, 'Create Receivables Deposit', 2, 21);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (42, 'Review Remote Deposit', 5, 22);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (43, 'View Roles', 1, 23);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (44, 'Create Roles', 2, 23);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (45, 'Edit Roles', 3, 23);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (46, 'Delete Roles', 4, 23);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (47, 'View Rule', 1, 24);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (48, 'Create Rule', 2, 24);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (49, 'Edit Rule', 3, 24);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (50, 'View Security Profile', 1, 25);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (51, 'Create Security', 2, 25);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (52, 'Edit Security Profile', 3, 25);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (53, 'Delete Security Profile', 4, 25);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (54, 'Execute SendMoney Reports', 1, 26);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (55, 'View Templates', 1, 27);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (56, 'Create Templates', 2, 27);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (57, 'Edit Templates', 3, 27);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (58, 'Delete Templates', 4, 27);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (59, 'View User', 1, 28);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (60, 'Create User', 2, 28);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (61, 'Edit User', 3, 28);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (62, 'Create Web Client Deposit', 2, 29);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (63, 'Manage Web Client Deposits', 5, 30);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (64, 'Manage Web Client Settings', 5, 31);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (65, 'View Deposit Review', 1, 32);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (66, 'Edit Deposit Review', 3, 32);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (67, 'View System Manager', 1, 33);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (68, 'View Reporting', 1, 34);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (69, 'Execute Support Util', 1, 35);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (70, 'Execute Transact Express', 1, 36);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (71, 'Execute Transact Express Reports', 1, 37);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (72, 'Execute Virtual Terminal', 1, 38);
INSERT INTO privilege (id, name, access_id, secure_object_id) VALUES (73, 'Execute Swipe Card', 1, 39);
INSERT INTO role (id, system_type_id, name) VALUES (1, 1, 'System Administrator');
INSERT INTO role (id, system_type_id, name) VALUES (2, 1, 'Remote User');
INSERT INTO role_privilege (role_id, privilege_id) SELECT 1, id FROM privilege;
INSERT INTO role_privilege (role_id, privilege_id) SELECT 2, id FROM privilege WHERE name = 'Create Deposit';
INSERT INTO security_profile (id, name, session_timeout_mins, idle_timeout_mins, max_login_attempts, concurrent_logins, pwd_expiry_notice_days, pwd_expiry_days, min_pwd_length, min_alpha_in_pwd, min_numeric_in_pwd, min_special_in_pwd, is_pwd_change_allowed) VALUES (1, 'Default', 480, 30, 5, 1, 10, 90, 8, 1, 1, 0, 'T');
-- A demo user for the README example (stand-in database only): "admin", password Admin123 (stored
-- as its hash), System Administrator in the Service Provider org.
INSERT INTO org_user (org_user_id, org_id, deposit_limit) VALUES (org_user_id.NEXTVAL, (SELECT org_id FROM org WHERE org_name = 'Service Provider'), 0);
INSERT INTO login_org (id, system_type_id, ext_org_id, parent_id, security_profile_id) VALUES (2, 1, (SELECT org_id FROM org WHERE org_name = 'Master Licensor'), NULL, 1);
INSERT INTO login_org (id, system_type_id, ext_org_id, parent_id, security_profile_id) VALUES (1, 1, (SELECT org_id FROM org WHERE org_name = 'Service Provider'), 2, 1);
INSERT INTO users (id, system_type_id, ext_user_id, user_name, first_name, last_name, user_status_id, security_profile_id, password_hash, password_hash_algorithm, password_create_ts) VALUES (1, 1, org_user_id.CURRVAL, 'admin', 'Demo', 'Administrator', 1, 1, 'evLRC3OrfNj2A5N/dpfLX+Qyx/8=', 'SHA', CURRENT_TIMESTAMP);
INSERT INTO user_role (user_id, role_id, org_id, is_inheritable, is_assignable) VALUES (1, 1, 1, 'T', 'T');

-- routing
-- The deposit router's lookups (status categories, deposit statuses, condition types), its routing
-- table and the extractor and validator applications. A new deposit (UNKNOWN, entered by the remote
-- deposit app) goes to the validator's queue, then to the extractor's; an in-process status that
-- times out goes back to its queue.
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'STATUS_CATEGORY', 'NEW', 'New', 1);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'STATUS_CATEGORY', 'QUEUED', 'Queued', 2);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'STATUS_CATEGORY', 'INPROCESS', 'In Process', 3);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'STATUS_CATEGORY', 'COMPLETE', 'Complete', 4);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'STATUS_CATEGORY', 'EXCEPTION', 'Exception', 5);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'DEPOSIT_STATUS', 'UNKNOWN', 'Unknown', 1);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'DEPOSIT_STATUS', 'VALIDATION QUEUED', 'Validation Queued', 2);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'DEPOSIT_STATUS', 'VALIDATING', 'Validating', 3);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'DEPOSIT_STATUS', 'VALIDATION FAILED', 'Validation Failed', 4);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'DEPOSIT_STATUS', 'VALIDATION EXCEPTION', 'Validation Exception', 5);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'DEPOSIT_STATUS', 'EXTRACTION QUEUED', 'Extraction Queued', 6);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'DEPOSIT_STATUS', 'EXTRACTING', 'Extracting', 7);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'DEPOSIT_STATUS', 'TRANSFERRING', 'Transferring', 8);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'DEPOSIT_STATUS', 'EXTRACTED', 'Extracted', 9);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'DEPOSIT_STATUS', 'EXTRACTION EXCEPTION', 'Extraction Exception', 10);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'CONDITION_TYPE', 'NEXT', 'Next', 1);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'CONDITION_TYPE', 'TIMEOUT', 'Timeout', 2);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'CONDITION_TYPE', 'EXCEPTION', 'Exception', 3);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'CONDITION_TYPE', 'CONDITION1', 'Condition1', 4);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'CONDITION_TYPE', 'CONDITION2', 'Condition2', 5);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'CONDITION_TYPE', 'CONDITION3', 'Condition3', 6);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'CONDITION_TYPE', 'CONDITION4', 'Condition4', 7);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'CONDITION_TYPE', 'CONDITION5', 'Condition5', 8);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'CONDITION_TYPE', 'CONDITION6', 'Condition6', 9);
INSERT INTO router (router_id, app_type_lookup_id, status_category_lookup_id, current_status_lookup_id, timeout_seconds) VALUES (router_id.NEXTVAL, (SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'REMOTE'), (SELECT lookup_id FROM lookup WHERE lookup_type = 'STATUS_CATEGORY' AND value = 'NEW'), (SELECT lookup_id FROM lookup WHERE lookup_type = 'DEPOSIT_STATUS' AND value = 'UNKNOWN'), 0);
INSERT INTO router_condition (router_condition_id, router_id, condition_type_lookup_id, condition_state_lookup_id, comments) VALUES (router_condition_id.NEXTVAL, router_id.CURRVAL, (SELECT lookup_id FROM lookup WHERE lookup_type = 'CONDITION_TYPE' AND value = 'NEXT'), (SELECT lookup_id FROM lookup WHERE lookup_type = 'DEPOSIT_STATUS' AND value = 'VALIDATION QUEUED'), 'a new deposit');
INSERT INTO router (router_id, app_type_lookup_id, status_category_lookup_id, current_status_lookup_id, timeout_seconds) VALUES (router_id.NEXTVAL, (SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'VALIDATOR'), (SELECT lookup_id FROM lookup WHERE lookup_type = 'STATUS_CATEGORY' AND value = 'QUEUED'), (SELECT lookup_id FROM lookup WHERE lookup_type = 'DEPOSIT_STATUS' AND value = 'VALIDATION QUEUED'), 0);
INSERT INTO router_condition (router_condition_id, router_id, condition_type_lookup_id, condition_state_lookup_id, comments) VALUES (router_condition_id.NEXTVAL, router_id.CURRVAL, (SELECT lookup_id FROM lookup WHERE lookup_type = 'CONDITION_TYPE' AND value = 'NEXT'), (SELECT lookup_id FROM lookup WHERE lookup_type = 'DEPOSIT_STATUS' AND value = 'VALIDATING'), 'taken by a validator');
INSERT INTO router (router_id, app_type_lookup_id, status_category_lookup_id, current_status_lookup_id, timeout_seconds) VALUES (router_id.NEXTVAL, (SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'VALIDATOR'), (SELECT lookup_id FROM lookup WHERE lookup_type = 'STATUS_CATEGORY' AND value = 'INPROCESS'), (SELECT lookup_id FROM lookup WHERE lookup_type = 'DEPOSIT_STATUS' AND value = 'VALIDATING'), 600);
INSERT INTO router_condition (router_condition_id, router_id, condition_type_lookup_id, condition_state_lookup_id, comments) VALUES (router_condition_id.NEXTVAL, router_id.CURRVAL, (SELECT lookup_id FROM lookup WHERE lookup_type = 'CONDITION_TYPE' AND value = 'NEXT'), (SELECT lookup_id FROM lookup WHERE lookup_type = 'DEPOSIT_STATUS' AND value = 'EXTRACTION QUEUED'), 'validated');
INSERT INTO router_condition (router_condition_id, router_id, condition_type_lookup_id, condition_state_lookup_id, comments) VALUES (router_condition_id.NEXTVAL, router_id.CURRVAL, (SELECT lookup_id FROM lookup WHERE lookup_type = 'CONDITION_TYPE' AND value = 'TIMEOUT'), (SELECT lookup_id FROM lookup WHERE lookup_type = 'DEPOSIT_STATUS' AND value = 'VALIDATION QUEUED'), 'validator timed out');
INSERT INTO router_condition (router_condition_id, router_id, condition_type_lookup_id, condition_state_lookup_id, comments) VALUES (router_condition_id.NEXTVAL, router_id.CURRVAL, (SELECT lookup_id FROM lookup WHERE lookup_type = 'CONDITION_TYPE' AND value = 'EXCEPTION'), (SELECT lookup_id FROM lookup WHERE lookup_type = 'DEPOSIT_STATUS' AND value = 'VALIDATION EXCEPTION'), 'validation error');
INSERT INTO router_condition (router_condition_id, router_id, condition_type_lookup_id, condition_state_lookup_id, comments) VALUES (router_condition_id.NEXTVAL, router_id.CURRVAL, (SELECT lookup_id FROM lookup WHERE lookup_type = 'CONDITION_TYPE' AND value = 'CONDITION1'), (SELECT lookup_id FROM lookup WHERE lookup_type = 'DEPOSIT_STATUS' AND value = 'VALIDATION FAILED'), 'failed validation');
INSERT INTO router (router_id, app_type_lookup_id, status_category_lookup_id, current_status_lookup_id, timeout_seconds) VALUES (router_id.NEXTVAL, (SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'EXTRACTOR'), (SELECT lookup_id FROM lookup WHERE lookup_type = 'STATUS_CATEGORY' AND value = 'QUEUED'), (SELECT lookup_id FROM lookup WHERE lookup_type = 'DEPOSIT_STATUS' AND value = 'EXTRACTION QUEUED'), 0);
INSERT INTO router_condition (router_condition_id, router_id, condition_type_lookup_id, condition_state_lookup_id, comments) VALUES (router_condition_id.NEXTVAL, router_id.CURRVAL, (SELECT lookup_id FROM lookup WHERE lookup_type = 'CONDITION_TYPE' AND value = 'NEXT'), (SELECT lookup_id FROM lookup WHERE lookup_type = 'DEPOSIT_STATUS' AND value = 'EXTRACTING'), 'taken by an extractor');
INSERT INTO router (router_id, app_type_lookup_id, status_category_lookup_id, current_status_lookup_id, timeout_seconds) VALUES (router_id.NEXTVAL, (SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'EXTRACTOR'), (SELECT lookup_id FROM lookup WHERE lookup_type = 'STATUS_CATEGORY' AND value = 'INPROCESS'), (SELECT lookup_id FROM lookup WHERE lookup_type = 'DEPOSIT_STATUS' AND value = 'EXTRACTING'), 600);
INSERT INTO router_condition (router_condition_id, router_id, condition_type_lookup_id, condition_state_lookup_id, comments) VALUES (router_condition_id.NEXTVAL, router_id.CURRVAL, (SELECT lookup_id FROM lookup WHERE lookup_type = 'CONDITION_TYPE' AND value = 'NEXT'), (SELECT lookup_id FROM lookup WHERE lookup_type = 'DEPOSIT_STATUS' AND value = 'TRANSFERRING'), 'packaged');
INSERT INTO router_condition (router_condition_id, router_id, condition_type_lookup_id, condition_state_lookup_id, comments) VALUES (router_condition_id.NEXTVAL, router_id.CURRVAL, (SELECT lookup_id FROM lookup WHERE lookup_type = 'CONDITION_TYPE' AND value = 'TIMEOUT'), (SELECT lookup_id FROM lookup WHERE lookup_type = 'DEPOSIT_STATUS' AND value = 'EXTRACTION QUEUED'), 'extractor timed out');
INSERT INTO router_condition (router_condition_id, router_id, condition_type_lookup_id, condition_state_lookup_id, comments) VALUES (router_condition_id.NEXTVAL, router_id.CURRVAL, (SELECT lookup_id FROM lookup WHERE lookup_type = 'CONDITION_TYPE' AND value = 'EXCEPTION'), (SELECT lookup_id FROM lookup WHERE lookup_type = 'DEPOSIT_STATUS' AND value = 'EXTRACTION EXCEPTION'), 'packaging failed');
INSERT INTO router (router_id, app_type_lookup_id, status_category_lookup_id, current_status_lookup_id, timeout_seconds) VALUES (router_id.NEXTVAL, (SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'EXTRACTOR'), (SELECT lookup_id FROM lookup WHERE lookup_type = 'STATUS_CATEGORY' AND value = 'INPROCESS'), (SELECT lookup_id FROM lookup WHERE lookup_type = 'DEPOSIT_STATUS' AND value = 'TRANSFERRING'), 1800);
INSERT INTO router_condition (router_condition_id, router_id, condition_type_lookup_id, condition_state_lookup_id, comments) VALUES (router_condition_id.NEXTVAL, router_id.CURRVAL, (SELECT lookup_id FROM lookup WHERE lookup_type = 'CONDITION_TYPE' AND value = 'NEXT'), (SELECT lookup_id FROM lookup WHERE lookup_type = 'DEPOSIT_STATUS' AND value = 'EXTRACTED'), 'file transfer complete');
INSERT INTO router_condition (router_condition_id, router_id, condition_type_lookup_id, condition_state_lookup_id, comments) VALUES (router_condition_id.NEXTVAL, router_id.CURRVAL, (SELECT lookup_id FROM lookup WHERE lookup_type = 'CONDITION_TYPE' AND value = 'TIMEOUT'), (SELECT lookup_id FROM lookup WHERE lookup_type = 'DEPOSIT_STATUS' AND value = 'EXTRACTION QUEUED'), 'transfer timed out');
INSERT INTO router_condition (router_condition_id, router_id, condition_type_lookup_id, condition_state_lookup_id, comments) VALUES (router_condition_id.NEXTVAL, router_id.CURRVAL, (SELECT lookup_id FROM lookup WHERE lookup_type = 'CONDITION_TYPE' AND value = 'EXCEPTION'), (SELECT lookup_id FROM lookup WHERE lookup_type = 'DEPOSIT_STATUS' AND value = 'EXTRACTION EXCEPTION'), 'file transfer failed');
INSERT INTO app (app_id, app_name, description, app_status_lookup_id, app_type_lookup_id) VALUES (app_id.NEXTVAL, 'Extractor', 'Deposit extractor', (SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_STATUS' AND value = 'ACTIVE'), (SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'EXTRACTOR'));
INSERT INTO app (app_id, app_name, description, app_status_lookup_id, app_type_lookup_id) VALUES (app_id.NEXTVAL, 'Validator', 'Deposit validator', (SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_STATUS' AND value = 'ACTIVE'), (SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'VALIDATOR'));

-- rules
-- The scrutiny rule catalogue: each rule of an application type with its conditions (rule_operator)
-- and actions (rule_action). is_hidden 'T' keeps a rule out of the lists users choose from.
INSERT INTO rule (rule_id, rule_name, rule_variable, app_type_lookup_id, description, display_name, is_hidden) VALUES (rule_id.NEXTVAL, 'Exclude RT Number Range', 'RT_NBR', (SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'REMOTE'), 'Items whose RT number lies in the range', 'Exclude RT Number Range', 'F');
INSERT INTO rule_operator (rule_operator_id, rule_id, rule_operator_name, rule_operator_display_name, rule_data_type) VALUES (rule_operator_id.NEXTVAL, rule_id.CURRVAL, 'Between', 'Is Between', 'NUMBER_RANGE');
INSERT INTO rule_action (rule_action_id, rule_id, rule_action_name) VALUES (rule_action_id.NEXTVAL, rule_id.CURRVAL, 'Reject');
INSERT INTO rule_action (rule_action_id, rule_id, rule_action_name) VALUES (rule_action_id.NEXTVAL, rule_id.CURRVAL, 'Review');
INSERT INTO rule (rule_id, rule_name, rule_variable, app_type_lookup_id, description, display_name, is_hidden) VALUES (rule_id.NEXTVAL, 'Item Amount Threshold', 'ITEM_AMOUNT', (SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'REMOTE'), 'Items whose amount passes the limit', 'Item Amount', 'F');
INSERT INTO rule_operator (rule_operator_id, rule_id, rule_operator_name, rule_operator_display_name, rule_data_type) VALUES (rule_operator_id.NEXTVAL, rule_id.CURRVAL, 'Is Greater Than', 'Is Greater Than', 'CURRENCY');
INSERT INTO rule_operator (rule_operator_id, rule_id, rule_operator_name, rule_operator_display_name, rule_data_type) VALUES (rule_operator_id.NEXTVAL, rule_id.CURRVAL, 'Is Greater Than Or Equal To', 'Is Greater Than or Equal to', 'CURRENCY');
INSERT INTO rule_action (rule_action_id, rule_id, rule_action_name) VALUES (rule_action_id.NEXTVAL, rule_id.CURRVAL, 'Review');
INSERT INTO rule_action (rule_action_id, rule_id, rule_action_name) VALUES (rule_action_id.NEXTVAL, rule_id.CURRVAL, 'Set Flag');
INSERT INTO rule (rule_id, rule_name, rule_variable, app_type_lookup_id, description, display_name, is_hidden) VALUES (rule_id.NEXTVAL, 'Deposit Amount Threshold', 'DEPOSIT_AMOUNT', (SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'REMOTE'), 'Deposits whose total passes the limit', 'Deposit Amount', 'F');
INSERT INTO rule_operator (rule_operator_id, rule_id, rule_operator_name, rule_operator_display_name, rule_data_type) VALUES (rule_operator_id.NEXTVAL, rule_id.CURRVAL, 'Is Greater Than', 'Is Greater Than', 'CURRENCY');
INSERT INTO rule_operator (rule_operator_id, rule_id, rule_operator_name, rule_operator_display_name, rule_data_type) VALUES (rule_operator_id.NEXTVAL, rule_id.CURRVAL, 'Is Greater Than The Deposit Limit', 'Is Greater Than The Deposit Limit', 'BOOLEAN');
INSERT INTO rule_action (rule_action_id, rule_id, rule_action_name) VALUES (rule_action_id.NEXTVAL, rule_id.CURRVAL, 'Review');
INSERT INTO rule (rule_id, rule_name, rule_variable, app_type_lookup_id, description, display_name, is_hidden) VALUES (rule_id.NEXTVAL, 'Duplicate Item', 'DUPLICATE_ITEM', (SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'REMOTE'), 'Items already deposited', 'Duplicate Item', 'F');
INSERT INTO rule_operator (rule_operator_id, rule_id, rule_operator_name, rule_operator_display_name, rule_data_type) VALUES (rule_operator_id.NEXTVAL, rule_id.CURRVAL, 'Has Duplicate Item', 'Is Found', 'BOOLEAN');
INSERT INTO rule_action (rule_action_id, rule_id, rule_action_name) VALUES (rule_action_id.NEXTVAL, rule_id.CURRVAL, 'Review');
INSERT INTO rule_action (rule_action_id, rule_id, rule_action_name) VALUES (rule_action_id.NEXTVAL, rule_id.CURRVAL, 'Reject');
INSERT INTO rule (rule_id, rule_name, rule_variable, app_type_lookup_id, description, display_name, is_hidden) VALUES (rule_id.NEXTVAL, 'Is New Account', 'NEW_ACCOUNT', (SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'REMOTE'), 'Deposits to a new account', 'New Account', 'F');
INSERT INTO rule_operator (rule_operator_id, rule_id, rule_operator_name, rule_operator_display_name, rule_data_type) VALUES (rule_operator_id.NEXTVAL, rule_id.CURRVAL, 'Is New', 'Is New', 'BOOLEAN');
INSERT INTO rule_action (rule_action_id, rule_id, rule_action_name) VALUES (rule_action_id.NEXTVAL, rule_id.CURRVAL, 'Review');
INSERT INTO rule (rule_id, rule_name, rule_variable, app_type_lookup_id, description, display_name, is_hidden) VALUES (rule_id.NEXTVAL, 'Item Not Endorsed', 'ENDORSEMENT', (SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'REMOTE'), 'Items without endorsement', 'Item Endorsement', 'F');
INSERT INTO rule_operator (rule_operator_id, rule_id, rule_operator_name, rule_operator_display_name, rule_data_type) VALUES (rule_operator_id.NEXTVAL, rule_id.CURRVAL, 'Is Not Endorsed', 'Is Not Stamped', 'BOOLEAN');
INSERT INTO rule_action (rule_action_id, rule_id, rule_action_name) VALUES (rule_action_id.NEXTVAL, rule_id.CURRVAL, 'Review');
INSERT INTO rule_action (rule_action_id, rule_id, rule_action_name) VALUES (rule_action_id.NEXTVAL, rule_id.CURRVAL, 'Set Flag');
INSERT INTO rule (rule_id, rule_name, rule_variable, app_type_lookup_id, description, display_name, is_hidden) VALUES (rule_id.NEXTVAL, 'Daily Number of Items', 'DAILY_ITEM_COUNT', (SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'REMOTE'), 'Items of the account or org deposited the same day', 'Daily Number of Items', 'F');
INSERT INTO rule_operator (rule_operator_id, rule_id, rule_operator_name, rule_operator_display_name, rule_data_type) VALUES (rule_operator_id.NEXTVAL, rule_id.CURRVAL, 'Is Greater Than', 'Is Greater Than', 'NUMBER');
INSERT INTO rule_action (rule_action_id, rule_id, rule_action_name) VALUES (rule_action_id.NEXTVAL, rule_id.CURRVAL, 'Review');
INSERT INTO rule_action (rule_action_id, rule_id, rule_action_name) VALUES (rule_action_id.NEXTVAL, rule_id.CURRVAL, 'Do not Accept');
INSERT INTO rule (rule_id, rule_name, rule_variable, app_type_lookup_id, description, display_name, is_hidden) VALUES (rule_id.NEXTVAL, 'Daily Total Amount', 'DAILY_AMOUNT', (SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'REMOTE'), 'Amount deposited the same day', 'Daily Total Amount', 'F');
INSERT INTO rule_operator (rule_operator_id, rule_id, rule_operator_name, rule_operator_display_name, rule_data_type) VALUES (rule_operator_id.NEXTVAL, rule_id.CURRVAL, 'Is Greater Than', 'Is Greater Than', 'CURRENCY');
INSERT INTO rule_action (rule_action_id, rule_id, rule_action_name) VALUES (rule_action_id.NEXTVAL, rule_id.CURRVAL, 'Review');
INSERT INTO rule_action (rule_action_id, rule_id, rule_action_name) VALUES (rule_action_id.NEXTVAL, rule_id.CURRVAL, 'Do not Accept');
INSERT INTO rule (rule_id, rule_name, rule_variable, app_type_lookup_id, description, display_name, is_hidden) VALUES (rule_id.NEXTVAL, '7-Day Total Amount', 'WEEKLY_AMOUNT', (SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'REMOTE'), 'Amount deposited in the last 7 days', '7-Day Total Amount', 'F');
INSERT INTO rule_operator (rule_operator_id, rule_id, rule_operator_name, rule_operator_display_name, rule_data_type) VALUES (rule_operator_id.NEXTVAL, rule_id.CURRVAL, 'Is Greater Than', 'Is Greater Than', 'CURRENCY');
INSERT INTO rule_action (rule_action_id, rule_id, rule_action_name) VALUES (rule_action_id.NEXTVAL, rule_id.CURRVAL, 'Review');
INSERT INTO rule (rule_id, rule_name, rule_variable, app_type_lookup_id, description, display_name, is_hidden) VALUES (rule_id.NEXTVAL, '30-Day Total Amount', 'MONTHLY_AMOUNT', (SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'REMOTE'), 'Amount deposited in the last 30 days', '30-Day Total Amount', 'F');
INSERT INTO rule_operator (rule_operator_id, rule_id, rule_operator_name, rule_operator_display_name, rule_data_type) VALUES (rule_operator_id.NEXTVAL, rule_id.CURRVAL, 'Is Greater Than', 'Is Greater Than', 'CURRENCY');
INSERT INTO rule_action (rule_action_id, rule_id, rule_action_name) VALUES (rule_action_id.NEXTVAL, rule_id.CURRVAL, 'Review');
INSERT INTO rule (rule_id, rule_name, rule_variable, app_type_lookup_id, description, display_name, is_hidden) VALUES (rule_id.NEXTVAL, 'Remote Extractor Deposit Validation Failed', 'EXTRACTOR_DEPOSIT', (SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'REMOTE'), 'Set by the extractor, not defined by users', 'Extractor Deposit Validation', 'T');
INSERT INTO rule_operator (rule_operator_id, rule_id, rule_operator_name, rule_operator_display_name, rule_data_type) VALUES (rule_operator_id.NEXTVAL, rule_id.CURRVAL, 'Failed', 'Failed', 'BOOLEAN');
INSERT INTO rule_action (rule_action_id, rule_id, rule_action_name) VALUES (rule_action_id.NEXTVAL, rule_id.CURRVAL, 'Review');
INSERT INTO rule (rule_id, rule_name, rule_variable, app_type_lookup_id, description, display_name, is_hidden) VALUES (rule_id.NEXTVAL, 'Deposit Amount Threshold', 'DEPOSIT_AMOUNT', (SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'MOBILECLIENT'), 'Mobile deposits whose total passes the limit', 'Deposit Amount', 'F');
INSERT INTO rule_operator (rule_operator_id, rule_id, rule_operator_name, rule_operator_display_name, rule_data_type) VALUES (rule_operator_id.NEXTVAL, rule_id.CURRVAL, 'Is Greater Than', 'Is Greater Than', 'CURRENCY');
INSERT INTO rule_action (rule_action_id, rule_id, rule_action_name) VALUES (rule_action_id.NEXTVAL, rule_id.CURRVAL, 'Review');
INSERT INTO rule_action (rule_action_id, rule_id, rule_action_name) VALUES (rule_action_id.NEXTVAL, rule_id.CURRVAL, 'Do not Accept');
INSERT INTO rule (rule_id, rule_name, rule_variable, app_type_lookup_id, description, display_name, is_hidden) VALUES (rule_id.NEXTVAL, 'Daily Total Amount', 'DAILY_AMOUNT', (SELECT lookup_id FROM lookup WHERE lookup_type = 'APP_TYPE' AND value = 'MOBILECLIENT'), 'Mobile amount deposited the same day', 'Daily Total Amount', 'F');
INSERT INTO rule_operator (rule_operator_id, rule_id, rule_operator_name, rule_operator_display_name, rule_data_type) VALUES (rule_operator_id.NEXTVAL, rule_id.CURRVAL, 'Is Greater Than', 'Is Greater Than', 'CURRENCY');
INSERT INTO rule_action (rule_action_id, rule_id, rule_action_name) VALUES (rule_action_id.NEXTVAL, rule_id.CURRVAL, 'Review');
INSERT INTO rule_action (rule_action_id, rule_id, rule_action_name) VALUES (rule_action_id.NEXTVAL, rule_id.CURRVAL, 'Do not Accept');

-- branding
-- The brand resources BrandManager reads and writes, by name (NDConstants).
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'BRAND_RESOURCE_NAME', 'TITLE TEXT', 'Title Text', 1);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'BRAND_RESOURCE_NAME', 'LICENSE MESSAGE', 'License Message', 2);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'BRAND_RESOURCE_NAME', 'SPLASH SCREEN IMAGE', 'Splash Screen Image', 3);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'BRAND_RESOURCE_NAME', 'SMALL WINDOWS ICON', 'Small Windows Icon', 4);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'BRAND_RESOURCE_NAME', 'LARGE WINDOWS ICON', 'Large Windows Icon', 5);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'BRAND_RESOURCE_NAME', 'LOGO', 'Logo', 6);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'BRAND_RESOURCE_NAME', 'WEB CLIENT LOGO', 'Web Client Logo', 7);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'BRAND_RESOURCE_NAME', 'SSR_BANNER_AREA', 'Banner Area Colour', 8);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'BRAND_RESOURCE_NAME', 'SSR_TAB_AREA', 'Tab Area Colour', 9);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'BRAND_RESOURCE_NAME', 'SSR_MENU_AREA', 'Menu Area Colour', 10);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'BRAND_RESOURCE_NAME', 'SSR_INFO_AREA', 'Info Area Colour', 11);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'BRAND_RESOURCE_NAME', 'SSR_CONTENT_AREA', 'Content Area Colour', 12);

-- orgadmin
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'EXT_APP', 'NETSUITE', 'NetSuite', 1);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'MESSAGE_TYPE', 'IRDC ADJUSTMENT', 'Adjustment', 1);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'MESSAGE_TYPE', 'IRDC RETURN', 'Return', 2);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'DEPOSITORY_USER_TYPE', 'SYSTEM PROVISIONED', 'System Provisioned', 1);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'DEPOSITORY_USER_TYPE', 'MANUALLY PROVISIONED WITH UNIQUE ACCOUNT', 'Manually Provisioned with Unique Account', 2);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'WORKFLOW_TYPE', 'STANDARD', 'Standard', 1);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'EXTERNAL_SYSTEM_TYPE', 'MITEK', 'Mitek', 1);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'POLL_PERIOD', '60000', '1 minute', 1);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'MAX_TRANSACTION_PER_PULL', '50', '50', 1);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'MOBILE_POLLING_STATUS', 'ACTIVE', 'Active', 1);
INSERT INTO lookup (lookup_id, lookup_type, value, display_value, sort_order) VALUES (lookup_id.NEXTVAL, 'MOBILE_POLLING_STATUS', 'INACTIVE', 'Inactive', 2);
INSERT INTO app_config_parameter (app_id, parameter, value) VALUES ((SELECT app_id FROM app WHERE app_name = 'CG'), 'DefaultEmailTimezone', 'America/New_York');
INSERT INTO app_config_parameter (app_id, parameter, value) VALUES ((SELECT app_id FROM app WHERE app_name = 'CG'), 'DefaultFromAddress', 'noreply@localhost');

-- support
INSERT INTO database_version (version) VALUES ('1.0');
