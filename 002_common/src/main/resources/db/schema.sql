-- Schema of the database the DAO layer reads and writes (Oracle DDL, also run by the H2
-- stand-in in Oracle mode). Each sequence bears the name of the key column it fills
-- (AccessDao: SELECT <key>.NEXTVAL <key> FROM DUAL). Each table the code writes has a
-- primary or unique key. Later areas append their blocks at the end, headed "-- <area>".

-- start-up and configuration

CREATE TABLE lookup (
  lookup_id NUMBER(10) PRIMARY KEY,
  lookup_type VARCHAR2(50) NOT NULL,
  value VARCHAR2(255) NOT NULL,
  display_value VARCHAR2(255),
  description VARCHAR2(4000),
  sort_order NUMBER(10),
  CONSTRAINT lookup_type_value_uk UNIQUE (lookup_type, value)
);
CREATE SEQUENCE lookup_id START WITH 1;

CREATE TABLE org (
  org_id NUMBER(10) PRIMARY KEY,
  org_name VARCHAR2(255) NOT NULL,
  org_type_lookup_id NUMBER(10),
  ext_app_lookup_id NUMBER(10),
  org_status_lookup_id NUMBER(10),
  endorsement VARCHAR2(255),
  org_storage_key NUMBER(10),
  def_primary_capture_server VARCHAR2(255),
  def_secondary_capture_server VARCHAR2(255),
  queue_sequence NUMBER(10),
  remote_scan_mode VARCHAR2(255),
  remote_control_balance CHAR(1),
  send_review_emails CHAR(1),
  external_customer_reference VARCHAR2(255),
  dup_check_days NUMBER(10),
  export_data CHAR(1),
  use_watermark CHAR(1),
  iqa_cfg_lookup_id NUMBER(10),
  endorsement_type_lookup_id NUMBER(10),
  endorsement_custom_string VARCHAR2(255),
  is_bank_endorsement_enabled CHAR(1),
  ve_business_name_lookup_id NUMBER(10),
  is_virtual_endorsement_enabled CHAR(1),
  image_format_lookup_id NUMBER(10),
  iqa_quality_threshold NUMBER(10),
  iqa_car_threshold NUMBER(10),
  iqa_lar_threshold NUMBER(10),
  export_format_lookup_id NUMBER(10),
  brand_sent_ts TIMESTAMP,
  total_customer_license NUMBER(10),
  default_rt VARCHAR2(255),
  is_strict_pymt_data_enforced CHAR(1),
  is_ach_opt_out VARCHAR2(255),
  is_cust_name_masked VARCHAR2(255),
  is_acct_number_masked VARCHAR2(255),
  is_export_restricted VARCHAR2(255),
  delete_inactive_user_days NUMBER(10),
  client_message VARCHAR2(4000),
  message_last_update_ts TIMESTAMP,
  message_show_type_lookup_id NUMBER(19),
  timezone VARCHAR2(255),
  is_payer_required CHAR(1),
  is_adj_dynamic_image_enabled CHAR(1),
  is_mobile_org CHAR(1),
  is_adj_back_image_enabled CHAR(1),
  is_multitenant CHAR(1),
  bank_url VARCHAR2(255),
  ext_app_org_ref VARCHAR2(255),
  iqa_type VARCHAR2(255),
  is_cr_dynamic_image_enabled CHAR(1),
  is_cr_back_image_enabled CHAR(1),
  is_irdc_auto_apply_enabled CHAR(1),
  is_irdc_search_payment_enabled CHAR(1),
  is_disable_virtual_endorsement CHAR(1)
);
CREATE SEQUENCE org_id START WITH 1;

CREATE TABLE license (
  license_id NUMBER(10) PRIMARY KEY,
  licensor_org_id NUMBER(10),
  licensee_org_id NUMBER(10),
  app_type_lookup_id NUMBER(10),
  advisory_count_internal NUMBER(10),
  brand_id NUMBER(10)
);
CREATE SEQUENCE license_id START WITH 1;

CREATE TABLE app (
  app_id NUMBER(19) PRIMARY KEY,
  app_name VARCHAR2(255) NOT NULL,
  description VARCHAR2(4000),
  app_status_lookup_id NUMBER(10),
  app_type_lookup_id NUMBER(10),
  authent_type_lookup_id NUMBER(10),
  current_version VARCHAR2(50),
  item_per_page NUMBER(10),
  license_id NUMBER(10),
  plugin_class VARCHAR2(255),
  smtp_host VARCHAR2(255),
  CONSTRAINT app_name_uk UNIQUE (app_name)
);
CREATE SEQUENCE app_id START WITH 1;

CREATE VIEW app_vw AS
SELECT a.app_id, a.app_name, a.description,
       a.app_status_lookup_id, st.value app_status,
       a.app_type_lookup_id, ty.value app_type,
       a.authent_type_lookup_id, au.value authent_type,
       a.item_per_page, a.license_id, a.plugin_class, a.smtp_host,
       l.licensor_org_id, l.licensee_org_id, l.advisory_count_internal,
       o.org_id, o.org_name,
       o.org_status_lookup_id, os.value org_status,
       o.org_type_lookup_id, ot.value org_type
  FROM app a
  LEFT JOIN lookup st ON st.lookup_id = a.app_status_lookup_id
  LEFT JOIN lookup ty ON ty.lookup_id = a.app_type_lookup_id
  LEFT JOIN lookup au ON au.lookup_id = a.authent_type_lookup_id
  LEFT JOIN license l ON l.license_id = a.license_id
  LEFT JOIN org o ON o.org_id = l.licensee_org_id
  LEFT JOIN lookup os ON os.lookup_id = o.org_status_lookup_id
  LEFT JOIN lookup ot ON ot.lookup_id = o.org_type_lookup_id;

CREATE TABLE app_config_parameter (
  app_id NUMBER(19) NOT NULL,
  parameter VARCHAR2(255) NOT NULL,
  value VARCHAR2(4000),
  CONSTRAINT app_config_parameter_uk UNIQUE (app_id, parameter)
);

CREATE TABLE app_type_config_parameter (
  lookup_id NUMBER(10) NOT NULL,
  parameter VARCHAR2(255) NOT NULL,
  description VARCHAR2(4000),
  sequence NUMBER(10),
  CONSTRAINT app_type_config_parameter_uk UNIQUE (lookup_id, parameter)
);

CREATE TABLE country (
  code VARCHAR2(2) NOT NULL,
  name VARCHAR2(255) NOT NULL,
  idd_code VARCHAR2(10),
  CONSTRAINT country_uk UNIQUE (code)
);

-- login
-- The login framework's tables (com.prirelix.login.impl.database.DatabaseModelHandler). Users,
-- organizations and applications carry the ids of the application's own rows as ext_*_id.
CREATE SEQUENCE login_id_seq START WITH 100000;
CREATE TABLE system_type (
    id      NUMBER(10) PRIMARY KEY,
    name    VARCHAR2(100) NOT NULL UNIQUE
);
CREATE TABLE app_type (
    id              NUMBER(10) PRIMARY KEY,
    system_type_id  NUMBER(10) NOT NULL REFERENCES system_type(id),
    name            VARCHAR2(100) NOT NULL,
    UNIQUE (system_type_id, name)
);
CREATE TABLE application (
    id              NUMBER(10) PRIMARY KEY,
    system_type_id  NUMBER(10) NOT NULL REFERENCES system_type(id),
    app_type_id     NUMBER(10) NOT NULL REFERENCES app_type(id),
    ext_app_id      NUMBER(10) NOT NULL,
    name            VARCHAR2(100),
    UNIQUE (system_type_id, app_type_id, ext_app_id)
);
CREATE TABLE security_profile (
    id                      NUMBER(10) PRIMARY KEY,
    name                    VARCHAR2(100) NOT NULL,
    session_timeout_mins    NUMBER(10) DEFAULT 0 NOT NULL,
    idle_timeout_mins       NUMBER(10) DEFAULT 0 NOT NULL,
    max_login_attempts      NUMBER(10) DEFAULT 0 NOT NULL,
    concurrent_logins       NUMBER(10) DEFAULT 1 NOT NULL,
    pwd_expiry_notice_days  NUMBER(10) DEFAULT 0 NOT NULL,
    pwd_expiry_days         NUMBER(10) DEFAULT 0 NOT NULL,
    min_pwd_length          NUMBER(10) DEFAULT 0 NOT NULL,
    min_alpha_in_pwd        NUMBER(10) DEFAULT 0 NOT NULL,
    min_numeric_in_pwd      NUMBER(10) DEFAULT 0 NOT NULL,
    min_special_in_pwd      NUMBER(10) DEFAULT 0 NOT NULL,
    is_pwd_change_allowed   CHAR(1) DEFAULT 'T' NOT NULL
);
CREATE TABLE login_access_time (
    id                   NUMBER(10) PRIMARY KEY,
    security_profile_id  NUMBER(10) NOT NULL REFERENCES security_profile(id),
    day_of_week          NUMBER(1) NOT NULL,
    start_minute         NUMBER(4) NOT NULL,
    end_minute           NUMBER(4) NOT NULL
);
CREATE TABLE login_org (
    id                   NUMBER(10) PRIMARY KEY,
    system_type_id       NUMBER(10) NOT NULL REFERENCES system_type(id),
    ext_org_id           NUMBER(10) NOT NULL,
    parent_id            NUMBER(10) REFERENCES login_org(id),
    security_profile_id  NUMBER(10) REFERENCES security_profile(id),
    is_active            CHAR(1) DEFAULT 'T' NOT NULL,
    UNIQUE (system_type_id, ext_org_id)
);
CREATE TABLE user_status (
    id      NUMBER(10) PRIMARY KEY,
    name    VARCHAR2(50) NOT NULL
);
CREATE TABLE users (
    id                       NUMBER(10) PRIMARY KEY,
    system_type_id           NUMBER(10) NOT NULL REFERENCES system_type(id),
    ext_user_id              NUMBER(10) NOT NULL,
    user_name                VARCHAR2(100) NOT NULL UNIQUE,
    first_name               VARCHAR2(100),
    last_name                VARCHAR2(100),
    user_status_id           NUMBER(10) NOT NULL REFERENCES user_status(id),
    security_profile_id      NUMBER(10) REFERENCES security_profile(id),
    password_hash            VARCHAR2(100),
    password_hash_algorithm  VARCHAR2(20),
    password_encrypted       VARCHAR2(400),
    password_create_ts       TIMESTAMP,
    password_update_ts       TIMESTAMP,
    last_login_ts            TIMESTAMP,
    failed_login_count       NUMBER(10) DEFAULT 0 NOT NULL,
    UNIQUE (system_type_id, ext_user_id)
);
CREATE TABLE access (
    id      NUMBER(10) PRIMARY KEY,
    name    VARCHAR2(50) NOT NULL UNIQUE
);
CREATE TABLE secure_object (
    id              NUMBER(10) PRIMARY KEY,
    system_type_id  NUMBER(10) NOT NULL REFERENCES system_type(id),
    type            VARCHAR2(100) NOT NULL,
    app_type_id     NUMBER(10) REFERENCES app_type(id)
);
CREATE TABLE privilege (
    id                NUMBER(10) PRIMARY KEY,
    name              VARCHAR2(100) NOT NULL,
    access_id         NUMBER(10) NOT NULL REFERENCES access(id),
    secure_object_id  NUMBER(10) NOT NULL REFERENCES secure_object(id)
);
CREATE TABLE role (
    id              NUMBER(10) PRIMARY KEY,
    system_type_id  NUMBER(10) NOT NULL REFERENCES system_type(id),
    name            VARCHAR2(100) NOT NULL
);
CREATE TABLE role_privilege (
    role_id       NUMBER(10) NOT NULL REFERENCES role(id),
    privilege_id  NUMBER(10) NOT NULL REFERENCES privilege(id),
    PRIMARY KEY (role_id, privilege_id)
);
CREATE TABLE user_role (
    user_id         NUMBER(10) NOT NULL REFERENCES users(id),
    role_id         NUMBER(10) NOT NULL REFERENCES role(id),
    org_id          NUMBER(10) NOT NULL REFERENCES login_org(id),
    is_inheritable  CHAR(1) DEFAULT 'F' NOT NULL,
    is_assignable   CHAR(1) DEFAULT 'F' NOT NULL,
    PRIMARY KEY (user_id, role_id, org_id)
);
CREATE TABLE login_session (
    id                   VARCHAR2(96) PRIMARY KEY,
    user_id              NUMBER(10) NOT NULL REFERENCES users(id),
    application_id       NUMBER(10) NOT NULL REFERENCES application(id),
    external_session_id  VARCHAR2(100),
    is_committed         CHAR(1) DEFAULT 'F' NOT NULL,
    create_ts            TIMESTAMP,
    update_ts            TIMESTAMP
);
CREATE TABLE login_event (
    id      NUMBER(10) PRIMARY KEY,
    name    VARCHAR2(100) NOT NULL
);
CREATE TABLE login_event_log (
    id              NUMBER(10) PRIMARY KEY,
    event_ts        TIMESTAMP NOT NULL,
    login_event_id  NUMBER(10) NOT NULL REFERENCES login_event(id),
    application_id  NUMBER(10),
    user_id         NUMBER(10),
    description     VARCHAR2(500)
);

-- The application tables the login flows read (NDLoginUtil: org_user, org_vw, groups_xref_org_user,
-- groups), in their plainest form; an org's related (parent) org is the licensor of its licenses
-- (one license per application type, one licensor).
CREATE TABLE org_user (
    org_user_id    NUMBER(10) PRIMARY KEY,
    org_id         NUMBER(10) NOT NULL REFERENCES org(org_id),
    deposit_limit  NUMBER(15,2) DEFAULT 0,
    email_address  VARCHAR2(255),
    phone_number   VARCHAR2(50),
    phone_type_lookup_id      NUMBER(10),
    phone_language_lookup_id  NUMBER(10),
    ext_app_user_id           VARCHAR2(255),
    ext_app_lookup_id         NUMBER(10),
    user_level_aux_on_us      VARCHAR2(255),
    self_administered_email_addr VARCHAR2(255),
    external_provision_ts     TIMESTAMP
);
CREATE SEQUENCE org_user_id START WITH 1;
CREATE TABLE groups (
    groups_id    NUMBER(10) PRIMARY KEY,
    name         VARCHAR2(255) NOT NULL,
    description  VARCHAR2(4000)
);
CREATE SEQUENCE groups_id START WITH 1;
CREATE TABLE groups_xref_org_user (
    groups_id    NUMBER(10) NOT NULL REFERENCES groups(groups_id),
    org_user_id  NUMBER(10) NOT NULL REFERENCES org_user(org_user_id),
    PRIMARY KEY (groups_id, org_user_id)
);
CREATE VIEW org_vw AS
SELECT o.org_id, o.org_name, o.org_type_lookup_id, ot.value org_type,
       o.org_status_lookup_id, os.value org_status,
       p.org_id related_org_id, p.org_name related_org_name,
       p.org_type_lookup_id related_org_type_lookup_id, pt.value related_org_type,
       o.is_ach_opt_out, o.is_cust_name_masked, o.is_acct_number_masked, o.is_export_restricted,
       o.client_message, o.message_show_type_lookup_id, o.message_last_update_ts,
       p.is_cust_name_masked parent_is_cust_name_masked, p.is_acct_number_masked parent_is_acct_number_masked,
       p.is_export_restricted parent_is_export_restricted, p.client_message parent_client_message,
       o.ext_app_org_ref
  FROM org o
  LEFT JOIN lookup ot ON ot.lookup_id = o.org_type_lookup_id
  LEFT JOIN lookup os ON os.lookup_id = o.org_status_lookup_id
  LEFT JOIN (SELECT DISTINCT licensor_org_id, licensee_org_id FROM license) l ON l.licensee_org_id = o.org_id
  LEFT JOIN org p ON p.org_id = l.licensor_org_id
  LEFT JOIN lookup pt ON pt.lookup_id = p.org_type_lookup_id;
-- event_log: NDLoginManager.getDBTimestampUTC reads the database clock through an EventLog bean
-- (the event log area writes its rows).
CREATE TABLE event_log (
    event_log_id     NUMBER(19) PRIMARY KEY,
    event_ts         TIMESTAMP,
    event_type       VARCHAR2(20),
    product_type     VARCHAR2(100),
    product_version  VARCHAR2(100),
    source           VARCHAR2(255),
    event_level      VARCHAR2(20),
    major_event      VARCHAR2(500),
    minor_event      VARCHAR2(500),
    description      VARCHAR2(4000),
    org_id           NUMBER(19),
    org_user_id      NUMBER(19)
);
CREATE SEQUENCE event_log_id START WITH 1;

-- routing
-- Deposits (bundle) and their place in the review/extraction queues (deposit_review), the items and
-- images of a deposit, and the routing table of the deposit router: a router row is a status an app
-- type handles, with its category (QUEUED, INPROCESS ...) and time-out; its router_condition rows
-- give the status reached under each condition type (NEXT, TIMEOUT, EXCEPTION, CONDITION1..6).
-- Lookups: STATUS_CATEGORY, DEPOSIT_STATUS, CONDITION_TYPE. timeout_seconds stays a NUMBER so that
-- DepositReview's timeout_seconds / 60 / 60 / 24 keeps its fraction of a day.
CREATE TABLE bundle (
    bundle_id                NUMBER(19) PRIMARY KEY,
    org_id                   NUMBER(10),
    org_user_id              NUMBER(10),
    account_id               NUMBER(10),
    app_type_lookup_id       NUMBER(10),
    assigned_app_id          NUMBER(19) DEFAULT 0 NOT NULL,
    status_lookup_id         NUMBER(10),
    reviewer_user_id         NUMBER(10),
    sequence                 NUMBER(10),
    item_count               NUMBER(10),
    items_total              NUMBER(15,2),
    debit_item_count         NUMBER(10),
    debit_total              NUMBER(15,2),
    cashletter_id            NUMBER(19),
    collection_type          NUMBER(10),
    customer_batch_nbr       VARCHAR2(50),
    cust_data                VARCHAR2(4000),
    deposit_remarks          VARCHAR2(4000),
    endpoint_id              NUMBER(19),
    endpoint_type_lookup_id  NUMBER(10),
    return_location_rt       NUMBER(10),
    cutoff_time              TIMESTAMP,
    received_timestamp       TIMESTAMP,
    partition_ts             TIMESTAMP
);
CREATE SEQUENCE bundle_id START WITH 1;
CREATE TABLE deposit_review (
    bundle_id                 NUMBER(19) NOT NULL,
    app_id                    NUMBER(19),
    deposit_nbr               NUMBER(10),
    login_session_key         VARCHAR2(96),
    deposit_status_lookup_id  NUMBER(10),
    status_timestamp          TIMESTAMP,
    status_reason_lookup_id   NUMBER(10),
    reject_status_reason      VARCHAR2(4000),
    deposit_review_flag       CHAR(1) DEFAULT 'F',
    referred_to_supervisor    CHAR(1) DEFAULT 'F',
    reviewer_org_user_id      NUMBER(10),
    queue_org_user_id         NUMBER(10),
    queue_sequence            NUMBER(10),
    control_balance           NUMBER(15,2),
    create_timestamp          TIMESTAMP,
    partition_ts              TIMESTAMP,
    CONSTRAINT deposit_review_uk UNIQUE (bundle_id)
);
CREATE TABLE item (
    item_id                 NUMBER(19) PRIMARY KEY,
    incoming_bundle_id      NUMBER(19),
    outgoing_bundle_id      NUMBER(19),
    sequence                NUMBER(10),
    item_type_lookup_id     NUMBER(10),
    status_lookup_id        NUMBER(10),
    status_reason_lookup_id NUMBER(10),
    reject_status_reason    VARCHAR2(4000),
    aux_on_us               VARCHAR2(20),
    epc                     VARCHAR2(2),
    payor_bank_rt           VARCHAR2(20),
    bank_on_us              VARCHAR2(20),
    amount                  NUMBER(15,2),
    amount_before_adj       NUMBER(15,2),
    micr_line               VARCHAR2(255),
    micr_repair             VARCHAR2(1),
    documentation_type      VARCHAR2(1),
    return_acceptance       VARCHAR2(1),
    bofd_indicator          VARCHAR2(1),
    guid                    NUMBER(19),
    archive_type            VARCHAR2(1),
    endorsement_chain       VARCHAR2(1),
    adjustment              VARCHAR2(1),
    item_remarks            VARCHAR2(4000),
    is_ach_opt_out          CHAR(1) DEFAULT 'F',
    image_format_lookup_id  NUMBER(10),
    received_ts             TIMESTAMP,
    partition_ts            TIMESTAMP,
    payor_name              VARCHAR2(255),
    account_number          VARCHAR2(50),
    check_number            VARCHAR2(50),
    cust_data               VARCHAR2(4000),
    endpoint_id             NUMBER(10),
    customer_reference_no   VARCHAR2(255),
    special_item_code_id    NUMBER(10)
);
CREATE SEQUENCE item_id START WITH 1;
CREATE TABLE image (
    image_id      NUMBER(19) PRIMARY KEY,
    item_id       NUMBER(19),
    image_type    VARCHAR2(50),
    binary_image  BLOB,
    received_ts   TIMESTAMP
);
CREATE SEQUENCE image_id START WITH 1;
CREATE TABLE item_review (
    item_id                  NUMBER(19) NOT NULL,
    bundle_id                NUMBER(19),
    app_id                   NUMBER(19),
    item_nbr                 NUMBER(10),
    create_timestamp         TIMESTAMP,
    endorse_timestamp        TIMESTAMP,
    partition_ts             TIMESTAMP,
    scanned_micr_line        VARCHAR2(255),
    scanned_aux_on_us        VARCHAR2(20),
    scanned_epc              VARCHAR2(2),
    scanned_rt_nbr           VARCHAR2(20),
    scanned_bank_on_us       VARCHAR2(20),
    scanned_courtesy_amt     VARCHAR2(20),
    scanned_encoded_amt      VARCHAR2(20),
    ocr_aux_on_us            VARCHAR2(20),
    ocr_epc                  VARCHAR2(2),
    ocr_rt_nbr               VARCHAR2(20),
    ocr_bank_on_us           VARCHAR2(20),
    ocr_courtesy_amt         VARCHAR2(20),
    ocr_encoded_amt          VARCHAR2(20),
    edited_aux_on_us         VARCHAR2(20),
    edited_epc               VARCHAR2(2),
    edited_rt_nbr            VARCHAR2(20),
    edited_bank_on_us        VARCHAR2(20),
    edited_courtesy_amt      NUMBER(15,2),
    edited_encoded_amt       NUMBER(15,2),
    edited_remarks           VARCHAR2(4000),
    reviewer_aux_on_us       VARCHAR2(20),
    reviewer_epc             VARCHAR2(2),
    reviewer_rt_nbr          VARCHAR2(20),
    reviewer_bank_on_us      VARCHAR2(20),
    reviewer_courtesy_amt    NUMBER(15,2),
    reviewer_encoded_amt     NUMBER(15,2),
    reviewer_remarks         VARCHAR2(4000),
    supervisor_aux_on_us     VARCHAR2(20),
    supervisor_epc           VARCHAR2(2),
    supervisor_rt_nbr        VARCHAR2(20),
    supervisor_bank_on_us    VARCHAR2(20),
    supervisor_courtesy_amt  NUMBER(15,2),
    supervisor_encoded_amt   NUMBER(15,2),
    supervisor_remarks       VARCHAR2(4000),
    deposit_nbr              NUMBER(10),
    CONSTRAINT item_review_uk UNIQUE (item_id)
);
CREATE TABLE router (
    router_id                  NUMBER(10) PRIMARY KEY,
    app_type_lookup_id         NUMBER(10) NOT NULL,
    status_category_lookup_id  NUMBER(10) NOT NULL,
    current_status_lookup_id   NUMBER(10) NOT NULL,
    timeout_seconds            NUMBER(10) DEFAULT 0 NOT NULL,
    CONSTRAINT router_uk UNIQUE (app_type_lookup_id, current_status_lookup_id)
);
CREATE SEQUENCE router_id START WITH 1;
CREATE TABLE router_condition (
    router_condition_id        NUMBER(10) PRIMARY KEY,
    router_id                  NUMBER(10) NOT NULL REFERENCES router(router_id),
    condition_type_lookup_id   NUMBER(10) NOT NULL,
    condition_state_lookup_id  NUMBER(10) NOT NULL,
    comments                   VARCHAR2(4000),
    CONSTRAINT router_condition_uk UNIQUE (router_id, condition_type_lookup_id)
);
CREATE SEQUENCE router_condition_id START WITH 1;
CREATE VIEW router_condition_vw AS
SELECT r.router_id, r.app_type_lookup_id, at.value app_type,
       r.status_category_lookup_id, sc.value status_category,
       r.current_status_lookup_id, cs.value current_status,
       r.timeout_seconds,
       rc.router_condition_id, rc.condition_type_lookup_id, ct.value condition_type,
       rc.condition_state_lookup_id, st.value condition_state,
       (SELECT COUNT(*) FROM router_condition c2 WHERE c2.router_id = r.router_id) condition_count,
       rc.comments
  FROM router r
  JOIN router_condition rc ON rc.router_id = r.router_id
  JOIN lookup at ON at.lookup_id = r.app_type_lookup_id
  JOIN lookup sc ON sc.lookup_id = r.status_category_lookup_id
  JOIN lookup cs ON cs.lookup_id = r.current_status_lookup_id
  JOIN lookup ct ON ct.lookup_id = rc.condition_type_lookup_id
  JOIN lookup st ON st.lookup_id = rc.condition_state_lookup_id;
-- event log: the name/value rows of an event_log row (event_log and its sequence are in
-- the login block). Keyless in the code; the unique key lets H2 write it through an updatable
-- result set. The appender cuts names to 100 and values to 1000 characters.
CREATE TABLE event_log_name_value (
    event_log_id  NUMBER(19) NOT NULL,
    name          VARCHAR2(100) NOT NULL,
    value         VARCHAR2(1000),
    after_value   VARCHAR2(1000),
    CONSTRAINT event_log_name_value_uk UNIQUE (event_log_id, name)
);

-- rules
-- Scrutiny rules (rule/NDRuleManager, dao/bean/Rule*, RuleDefinition, DBUtil): the rule catalogue of
-- each application type with its conditions (rule_operator) and actions (rule_action), the rule
-- definitions that orgs and accounts make of them, and the accounts. A definition belongs to an
-- account or to an org. In rule_definition_vw an account's definition carries the account's org
-- (org_id, org_name, org_type) beside its account_id; rfb_rule_definition_vw keeps the stored org_id.
CREATE TABLE account (
    account_id                   NUMBER(10) PRIMARY KEY,
    account_nbr                  VARCHAR2(50) NOT NULL,
    account_name                 VARCHAR2(255),
    org_id                       NUMBER(10) NOT NULL REFERENCES org(org_id),
    rt_nbr                       VARCHAR2(20),
    aux_on_us                    VARCHAR2(50),
    is_active                    CHAR(1) DEFAULT 'T' NOT NULL,
    is_default_account           CHAR(1) DEFAULT 'F',
    is_new_account               CHAR(1) DEFAULT 'F',
    new_acct_flag_num_days       NUMBER(10),
    queue_sequence               NUMBER(10),
    deposit_slip_cfg_lookup_id   NUMBER(10),
    external_account_reference   VARCHAR2(255),
    ext_app_bank_acct_ref        VARCHAR2(255),
    modpay_client_id             NUMBER(10),
    modpay_client_code           VARCHAR2(255)
);
CREATE SEQUENCE account_id START WITH 1;
CREATE TABLE rule (
    rule_id              NUMBER(10) PRIMARY KEY,
    rule_name            VARCHAR2(100) NOT NULL,
    rule_variable        VARCHAR2(100),
    app_type_lookup_id   NUMBER(10) NOT NULL REFERENCES lookup(lookup_id),
    description          VARCHAR2(4000),
    display_name         VARCHAR2(255),
    is_hidden            CHAR(1) DEFAULT 'F' NOT NULL,
    UNIQUE (app_type_lookup_id, rule_name)
);
CREATE SEQUENCE rule_id START WITH 1;
CREATE TABLE rule_operator (
    rule_operator_id             NUMBER(10) PRIMARY KEY,
    rule_id                      NUMBER(10) NOT NULL REFERENCES rule(rule_id),
    rule_operator_name           VARCHAR2(100) NOT NULL,
    rule_operator_display_name   VARCHAR2(100),
    rule_data_type               VARCHAR2(20)
);
CREATE SEQUENCE rule_operator_id START WITH 1;
CREATE TABLE rule_action (
    rule_action_id     NUMBER(10) PRIMARY KEY,
    rule_id            NUMBER(10) NOT NULL REFERENCES rule(rule_id),
    rule_action_name   VARCHAR2(100) NOT NULL
);
CREATE SEQUENCE rule_action_id START WITH 1;
CREATE TABLE rule_definition (
    rule_definition_id      NUMBER(10) PRIMARY KEY,
    rule_id                 NUMBER(10) NOT NULL REFERENCES rule(rule_id),
    org_id                  NUMBER(10) REFERENCES org(org_id),
    account_id              NUMBER(10) REFERENCES account(account_id),
    rule_operator_id        NUMBER(10) REFERENCES rule_operator(rule_operator_id),
    rule_action_id          NUMBER(10) REFERENCES rule_action(rule_action_id),
    start_value             VARCHAR2(255),
    end_value               VARCHAR2(255),
    is_active               CHAR(1) DEFAULT 'T' NOT NULL,
    is_account_level_only   CHAR(1) DEFAULT 'F' NOT NULL,
    inactive_timestamp      TIMESTAMP
);
CREATE SEQUENCE rule_definition_id START WITH 1;
-- display_rule_name: the rule's display name, its condition and values ("Item Amount Threshold Is
-- Greater Than 5000"); app_id: the rule's application type (selectWhereAppIdReadOnly).
CREATE VIEW rule_definition_vw AS
SELECT rd.rule_definition_id, rd.rule_id, r.rule_name, r.display_name,
       r.display_name || NVL2(op.rule_operator_display_name, ' ' || op.rule_operator_display_name, '')
         || NVL2(rd.start_value, ' ' || rd.start_value, '') || NVL2(rd.end_value, ' and ' || rd.end_value, '') display_rule_name,
       r.rule_variable, r.app_type_lookup_id, aty.value app_type, r.app_type_lookup_id app_id,
       NVL(rd.org_id, a.org_id) org_id, o.org_name, ot.value org_type,
       rd.account_id, a.account_nbr, a.account_name,
       rd.rule_operator_id, op.rule_operator_name, op.rule_operator_display_name, op.rule_data_type,
       rd.rule_action_id, ra.rule_action_name,
       rd.start_value, rd.end_value, rd.is_active, rd.is_account_level_only, rd.inactive_timestamp
  FROM rule_definition rd
  JOIN rule r ON r.rule_id = rd.rule_id
  LEFT JOIN lookup aty ON aty.lookup_id = r.app_type_lookup_id
  LEFT JOIN account a ON a.account_id = rd.account_id
  LEFT JOIN org o ON o.org_id = NVL(rd.org_id, a.org_id)
  LEFT JOIN lookup ot ON ot.lookup_id = o.org_type_lookup_id
  LEFT JOIN rule_operator op ON op.rule_operator_id = rd.rule_operator_id
  LEFT JOIN rule_action ra ON ra.rule_action_id = rd.rule_action_id;
CREATE VIEW rfb_rule_definition_vw AS
SELECT rd.rule_definition_id, rd.rule_id, r.rule_name, r.app_type_lookup_id,
       rd.org_id, rd.account_id, op.rule_operator_name, ra.rule_action_name,
       rd.start_value, rd.end_value, rd.is_active, rd.is_account_level_only
  FROM rule_definition rd
  JOIN rule r ON r.rule_id = rd.rule_id
  LEFT JOIN rule_operator op ON op.rule_operator_id = rd.rule_operator_id
  LEFT JOIN rule_action ra ON ra.rule_action_id = rd.rule_action_id;
-- org_user_vw: an application user (org_user) with its org and its login user (users.ext_user_id);
-- the user's role type is NULL.
CREATE VIEW org_user_vw AS
SELECT ou.org_user_id, UPPER(us.name) org_user_status, u.first_name, u.last_name, u.user_name,
       ou.org_id, o.org_name, os.value org_status, ou.deposit_limit, u.user_status_id,
       ou.ext_app_user_id, u.password_create_ts create_ts, u.id ls_user_id,
       u.security_profile_id, ou.phone_number phone_num, ou.email_address,
       ou.phone_type_lookup_id phone_type, ou.phone_language_lookup_id phone_language,
       ou.external_provision_ts, u.password_update_ts password_upd_ts,
       ou.user_level_aux_on_us, CAST(NULL AS VARCHAR2(100)) user_role_type
  FROM org_user ou
  JOIN org o ON o.org_id = ou.org_id
  LEFT JOIN lookup os ON os.lookup_id = o.org_status_lookup_id
  LEFT JOIN users u ON u.ext_user_id = ou.org_user_id AND u.system_type_id = 1
  LEFT JOIN user_status us ON us.id = u.user_status_id;

-- branding
-- Brands and their resources (brand/BrandManager), licenses as brands see them, custom fields and
-- their versions, dropdown values, item- and deposit-level values (customfield/CustomFieldManager,
-- util/DropdownUtil, features/depositlevelcustomfield). The license table is in the start-up block.
CREATE TABLE brand (
  brand_id NUMBER(10) PRIMARY KEY,
  brand_name VARCHAR2(255) NOT NULL,
  last_modified_timestamp TIMESTAMP
);
CREATE SEQUENCE brand_id START WITH 1;

CREATE TABLE brand_resource (
  brand_resource_id NUMBER(10) PRIMARY KEY,
  brand_id NUMBER(10) NOT NULL,
  brand_resource_name_lookup_id NUMBER(10),
  mimetype_lookup_id NUMBER(10),
  text VARCHAR2(4000),
  binary_file BLOB,
  requires_acceptance CHAR(1) DEFAULT 'F'
);
CREATE SEQUENCE brand_resource_id START WITH 1;

CREATE VIEW brand_resource_vw AS
SELECT r.brand_resource_id, r.brand_id, b.brand_name, b.last_modified_timestamp,
       r.brand_resource_name_lookup_id, n.value brand_resource_name, n.display_value brand_resource_display_name,
       r.mimetype_lookup_id, r.text, r.binary_file, LENGTH(r.binary_file) binary_file_length,
       CASE WHEN r.binary_file IS NULL THEN 'TEXT' ELSE 'BINARY' END resource_type,
       r.requires_acceptance
  FROM brand_resource r
  JOIN brand b ON b.brand_id = r.brand_id
  LEFT JOIN lookup n ON n.lookup_id = r.brand_resource_name_lookup_id;

CREATE VIEW license_vw AS
SELECT l.license_id, l.licensor_org_id, lo.org_name licensor_org_name,
       l.licensee_org_id org_id, o.org_name,
       l.app_type_lookup_id, t.value app_type, t.display_value license_name,
       l.advisory_count_internal, l.brand_id, b.brand_name, b.last_modified_timestamp
  FROM license l
  LEFT JOIN org o ON o.org_id = l.licensee_org_id
  LEFT JOIN org lo ON lo.org_id = l.licensor_org_id
  LEFT JOIN lookup t ON t.lookup_id = l.app_type_lookup_id
  LEFT JOIN brand b ON b.brand_id = l.brand_id;

CREATE TABLE customer_license (
  customer_license_id NUMBER(10) PRIMARY KEY,
  org_id NUMBER(10),
  app_type_lookup_id NUMBER(10),
  slave_license_key VARCHAR2(255),
  create_ts TIMESTAMP,
  last_usage_ts TIMESTAMP
);
CREATE SEQUENCE customer_license_id START WITH 1;

CREATE TABLE customer_license_purchase (
  customer_license_purchase_id NUMBER(10) PRIMARY KEY,
  org_id NUMBER(10),
  buyer_org_id NUMBER(10),
  product_name VARCHAR2(255),
  master_license_key VARCHAR2(255),
  number_of_seats NUMBER(10),
  purchase_ts TIMESTAMP
);
CREATE SEQUENCE customer_license_purchase_id START WITH 1;

-- One row per version of a field: a change end-dates the row in effect (effective_end_ts) and
-- inserts a new one.
CREATE TABLE custom_field (
  custom_field_id NUMBER(10) PRIMARY KEY,
  org_id NUMBER(10) NOT NULL,
  name VARCHAR2(255) NOT NULL,
  category_lookup_id NUMBER(10),
  sequence NUMBER(10),
  data_type_lookup_id NUMBER(10),
  dropdown_group_id NUMBER(10),
  is_deposit_level CHAR(1) DEFAULT 'F',
  is_required CHAR(1) DEFAULT 'F',
  is_included_in_item_amount CHAR(1) DEFAULT 'F',
  is_auto_populate CHAR(1) DEFAULT 'F',
  is_cross_reference CHAR(1) DEFAULT 'F',
  is_system_field CHAR(1) DEFAULT 'F',
  ext_app_custom_field_id NUMBER(10),
  field_value_default VARCHAR2(255),
  effective_start_ts TIMESTAMP,
  effective_end_ts TIMESTAMP
);
CREATE SEQUENCE custom_field_id START WITH 1;

CREATE TABLE custom_field_dropdown (
  dropdown_group_id NUMBER(10) NOT NULL,
  dropdown_order NUMBER(10) NOT NULL,
  dropdown_value VARCHAR2(255),
  CONSTRAINT custom_field_dropdown_uk UNIQUE (dropdown_group_id, dropdown_order)
);
CREATE SEQUENCE custom_field_dropdown_group_id START WITH 1;

CREATE TABLE ext_app_custom_field (
  ext_app_custom_field_id NUMBER(10) PRIMARY KEY,
  ext_app_lookup_id NUMBER(10),
  ext_app_field_name VARCHAR2(255),
  display_value VARCHAR2(255),
  data_type_lookup_id NUMBER(10)
);
CREATE SEQUENCE ext_app_custom_field_id START WITH 1;

CREATE TABLE custom_field_data (
  custom_field_data_id NUMBER(19) PRIMARY KEY,
  custom_field_id NUMBER(10) NOT NULL,
  item_id NUMBER(19),
  field_value VARCHAR2(4000),
  row_number NUMBER(10),
  partition_ts TIMESTAMP
);
CREATE SEQUENCE custom_field_data_id START WITH 1;

CREATE TABLE custom_field_deposit_data (
  custom_field_deposit_data_id NUMBER(19) PRIMARY KEY,
  custom_field_id NUMBER(10) NOT NULL,
  deposit_id NUMBER(19),
  field_value VARCHAR2(4000),
  row_number NUMBER(10),
  partition_ts TIMESTAMP
);
CREATE SEQUENCE custom_field_deposit_data_id START WITH 1;

-- item_id: the item a deposit's fields go with, its credit item or else its deposit slip (as
-- SpCsvReport places them; 'CREDIT' sorts before 'DEPOSIT SLIP').
CREATE VIEW deposit_custom_field_vw AS
SELECT d.deposit_id, d.custom_field_id cf_id, cf.name, cf.category_lookup_id,
       cf.data_type_lookup_id datatype_lookup_id, d.field_value value, d.row_number,
       cf.effective_start_ts start_time,
       (SELECT i.item_id FROM item i JOIN lookup t ON t.lookup_id = i.item_type_lookup_id
         WHERE i.incoming_bundle_id = d.deposit_id AND t.lookup_type = 'ITEM_TYPE' AND t.value IN ('CREDIT', 'DEPOSIT SLIP')
         ORDER BY t.value, i.item_id FETCH FIRST 1 ROWS ONLY) item_id
  FROM custom_field_deposit_data d
  JOIN custom_field cf ON cf.custom_field_id = d.custom_field_id;

-- reports
-- What the report and deposit review procedures (standin.plsql.ReportsPkg, DepositReviewPkg) read
-- beside the other areas' tables: the accounts of a group (the CSV report's p_group_id) and the
-- dr_* views. Deposit and item statuses are lookups of type DEPOSIT_STATUS and ITEM_STATUS; times
-- are UTC. groups_xref_account: provisional, the groups area may own it.
CREATE TABLE groups_xref_account (
    groups_id   NUMBER(10) NOT NULL,
    account_id  NUMBER(19) NOT NULL,
    PRIMARY KEY (groups_id, account_id)
);
-- The deposit review views: a deposit with its customer, account and review state; the queue
-- (deposits flagged for review); the items of a deposit; items found as duplicates.
CREATE VIEW dr_deposit_vw AS
SELECT b.bundle_id, d.deposit_nbr, d.app_id, b.org_id cust_org_id, o.org_name cust_name,
       b.account_id, a.account_nbr account_number, a.account_name, b.items_total amount,
       b.item_count, b.received_timestamp received_date, d.create_timestamp,
       d.deposit_status_lookup_id, st.value status, d.status_timestamp, d.deposit_review_flag,
       d.reviewer_org_user_id reviewer_id, d.queue_org_user_id, d.queue_sequence,
       b.org_user_id submitter_id
  FROM bundle b
  JOIN deposit_review d ON d.bundle_id = b.bundle_id
  LEFT JOIN org o ON o.org_id = b.org_id
  LEFT JOIN account a ON a.account_id = b.account_id
  LEFT JOIN lookup st ON st.lookup_id = d.deposit_status_lookup_id;
CREATE VIEW dr_deposit_queue_vw AS
SELECT v.bundle_id deposit_id, v.cust_org_id, v.cust_name, v.account_name, v.account_number,
       v.amount, v.item_count, v.received_date, v.create_timestamp, v.status, v.queue_sequence,
       v.reviewer_id, r.user_name reviewer_username, s.user_name submitter,
       (SELECT COUNT(*) FROM item_review ir WHERE ir.bundle_id = v.bundle_id
           AND ir.reviewer_remarks IS NOT NULL) flagged_items,
       CAST(NULL AS VARCHAR2(255)) cust_addr_line1, CAST(NULL AS VARCHAR2(255)) cust_addr_line2,
       CAST(NULL AS VARCHAR2(255)) cust_addr_line3, CAST(NULL AS VARCHAR2(255)) cust_addr_line4,
       CAST(NULL AS VARCHAR2(255)) cust_addr_city, CAST(NULL AS VARCHAR2(255)) cust_addr_state,
       CAST(NULL AS VARCHAR2(255)) cust_addr_zip, CAST(NULL AS VARCHAR2(255)) cust_phone_number
  FROM dr_deposit_vw v
  LEFT JOIN users r ON r.ext_user_id = v.reviewer_id
  LEFT JOIN users s ON s.ext_user_id = v.submitter_id
 WHERE v.deposit_review_flag = 'T';
CREATE VIEW dr_item_vw AS
SELECT i.incoming_bundle_id bundle_id, i.item_id, r.item_nbr, i.item_type_lookup_id, r.app_id,
       i.amount, i.aux_on_us, i.epc, i.payor_bank_rt, i.bank_on_us, i.status_lookup_id
  FROM item i
  LEFT JOIN item_review r ON r.item_id = i.item_id;
CREATE VIEW dr_duplicate_item_vw AS
SELECT i.item_id, r.app_id found_by_app_id, i.incoming_bundle_id bundle_id, i.payor_bank_rt,
       i.bank_on_us, i.epc, i.aux_on_us, i.amount
  FROM item i
  JOIN item_review r ON r.item_id = i.item_id
 WHERE EXISTS (SELECT 1 FROM item o WHERE o.item_id <> i.item_id AND o.payor_bank_rt = i.payor_bank_rt
                  AND o.bank_on_us = i.bank_on_us AND NVL(o.aux_on_us, '-') = NVL(i.aux_on_us, '-')
                  AND o.amount = i.amount);

-- orgadmin
-- Org, user and account administration (the GET_PKG, INS_PKG, UPD_PKG and DEL_PKG procedures of
-- standin.plsql): the email and mobile configuration of an org and the messages its users see
-- (IRDC adjustments). The org tree the procedures walk is the login_org tree (parent_id); an org's
-- login row carries its org_id as ext_org_id.
-- An org's own email settings; an org without a row inherits those of the nearest org above it
-- that has one, and at the top the CG application's DefaultEmailTimezone and DefaultFromAddress.
CREATE TABLE email_config (
    org_id         NUMBER(19) PRIMARY KEY,
    timezone       VARCHAR2(100),
    from_email     VARCHAR2(255),
    email_content  VARCHAR2(4000)
);
-- Mobile deposit settings of an org (MobileConfigParams); the lookups DEPOSITORY_USER_TYPE,
-- WORKFLOW_TYPE, EXTERNAL_SYSTEM_TYPE (system_type_id), POLL_PERIOD, MAX_TRANSACTION_PER_PULL
-- (max_not_sent_trans_limit_id), MOBILE_POLLING_STATUS; prov_user_role_name_id is a role id.
CREATE TABLE mobile_config (
    mobile_config_id                NUMBER(19) PRIMARY KEY,
    org_id                          NUMBER(19) NOT NULL UNIQUE,
    depository_user_type_lookup_id  NUMBER(10),
    workflow_type_lookup_id         NUMBER(10),
    system_type_id                  NUMBER(10),
    mitek_user_name                 VARCHAR2(255),
    mitek_password                  VARCHAR2(255),
    url                             VARCHAR2(1000),
    poll_period_id                  NUMBER(10),
    max_not_sent_trans_limit_id     NUMBER(10),
    is_disburse_msg_extractor       CHAR(1) DEFAULT 'F',
    ext_acct_ref_id_ifg             NUMBER(19),
    prov_account_name               VARCHAR2(255),
    prov_user_first_name            VARCHAR2(255),
    prov_user_last_name             VARCHAR2(255),
    mobile_polling_status_id        NUMBER(10),
    prov_user_role_name_id          NUMBER(10),
    is_use_cutoff_time              CHAR(1) DEFAULT 'F',
    start_time_cutoff               VARCHAR2(20),
    end_time_gameon                 VARCHAR2(20),
    is_connection_successfull       CHAR(1),
    connection_error_msg            VARCHAR2(4000),
    connect_ts                      TIMESTAMP
);
CREATE SEQUENCE mobile_config_id START WITH 1;
-- Messages to an org's users (to one user when org_user_id is set); type: lookup MESSAGE_TYPE.
CREATE TABLE message (
    message_id              NUMBER(19) PRIMARY KEY,
    message_type_lookup_id  NUMBER(10),
    org_id                  NUMBER(19),
    org_user_id             NUMBER(19),
    message_text            VARCHAR2(4000),
    is_user_removable       CHAR(1) DEFAULT 'T',
    expire_ts               TIMESTAMP,
    item_id                 NUMBER(19),
    return_id               NUMBER(19),
    create_ts               TIMESTAMP
);
CREATE SEQUENCE message_id START WITH 1;
-- Custom data an org type declares (OrgTypeCustomDataStoredFunctions): its items, their labels by
-- language, and the values of orgs and org templates; an item without a value of its own has its
-- default. An org template is of an org type.
CREATE TABLE custom_data_definition (
    data_definition_id     NUMBER(10) PRIMARY KEY,
    org_type_lookup_id     NUMBER(10) NOT NULL,
    data_definition_order  NUMBER(10),
    data_type_name         VARCHAR2(50),
    default_value          VARCHAR2(4000)
);
CREATE SEQUENCE data_definition_id START WITH 1;
CREATE TABLE custom_data_display (
    data_definition_id  NUMBER(10) NOT NULL,
    language_code       VARCHAR2(10) NOT NULL,
    display_value       VARCHAR2(255),
    PRIMARY KEY (data_definition_id, language_code)
);
CREATE TABLE org_template (
    org_template_id     NUMBER(10) PRIMARY KEY,
    template_name       VARCHAR2(255),
    org_type_lookup_id  NUMBER(10)
);
CREATE SEQUENCE org_template_id START WITH 1;
CREATE TABLE org_custom_data (
    org_id              NUMBER(19) NOT NULL,
    data_definition_id  NUMBER(10) NOT NULL,
    custom_value        VARCHAR2(4000),
    PRIMARY KEY (org_id, data_definition_id)
);
CREATE TABLE org_template_custom_data (
    org_template_id     NUMBER(10) NOT NULL,
    data_definition_id  NUMBER(10) NOT NULL,
    custom_value        VARCHAR2(4000),
    PRIMARY KEY (org_template_id, data_definition_id)
);
-- Returns of ModPay payments (Org.insertModpayReturn); each also becomes an IRDC RETURN message
-- to the org of the returned item (ncap_guid: bundle id * 10^9 + item id).
CREATE TABLE modpay_return (
    return_id        NUMBER(19) PRIMARY KEY,
    return_type      VARCHAR2(50),
    return_ts        TIMESTAMP,
    return_amount    NUMBER(15,2),
    return_code      VARCHAR2(50),
    return_reason    VARCHAR2(4000),
    return_trans_id  NUMBER(19),
    return_guid      VARCHAR2(255),
    ncap_guid        NUMBER(19)
);
CREATE SEQUENCE return_id START WITH 1;
-- The defaults of a new org (Org.insertNewOrgDefaults): a license of each application type
-- (app_type_vw: the APP_TYPE lookups) and, for a bank, a copy of each default merge template
-- (def_merge_template_vw: the merge templates of no org).
CREATE VIEW app_type_vw AS
SELECT lookup_id, value app_type, display_value FROM lookup WHERE lookup_type = 'APP_TYPE';
CREATE TABLE merge_template (
    merge_template_id    NUMBER(10) PRIMARY KEY,
    merge_template_name  VARCHAR2(255) NOT NULL,
    org_id               NUMBER(19),
    template             VARCHAR2(4000)
);
CREATE SEQUENCE merge_template_id START WITH 1;
CREATE VIEW def_merge_template_vw AS
SELECT merge_template_name, template FROM merge_template WHERE org_id IS NULL;

-- support
-- The schema's version, which the support archive reports (DatabaseInformation).
CREATE TABLE database_version (
    version  VARCHAR2(50) NOT NULL
);
