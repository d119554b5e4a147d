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
