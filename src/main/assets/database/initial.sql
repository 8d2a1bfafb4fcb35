-- The schema of a fresh install (DatabaseHelper.onCreate), version 26. Statements end with ;;
-- Dates are epoch millis, flags 0 or 1, enums their int value.
CREATE TABLE USER (
id TEXT PRIMARY KEY,
login_name TEXT NOT NULL,
nickname TEXT,
currency TEXT NOT NULL,
is_deleted INTEGER NOT NULL DEFAULT 0
);;
CREATE TABLE PROFILE (
id TEXT PRIMARY KEY,
name TEXT NOT NULL,
currency TEXT NOT NULL,
created_at INTEGER NOT NULL,
budget_duration INTEGER NOT NULL,
budget_start_date INTEGER NOT NULL,
is_deleted INTEGER NOT NULL DEFAULT 0
);;
CREATE TABLE PROFILE_USER (
user_id TEXT NOT NULL,
profile_id TEXT NOT NULL,
user_role INTEGER NOT NULL,
is_deleted INTEGER NOT NULL DEFAULT 0,
PRIMARY KEY (user_id, profile_id)
);;
CREATE TABLE PROFILE_PROPERTY (
profile_id TEXT NOT NULL,
name TEXT NOT NULL,
value TEXT,
PRIMARY KEY (profile_id, name)
);;
CREATE TABLE ACCOUNT (
id TEXT PRIMARY KEY,
name TEXT NOT NULL,
profile_id TEXT NOT NULL,
bank_id TEXT,
amount NUMERIC NOT NULL DEFAULT 0,
currency TEXT NOT NULL,
color TEXT,
icon TEXT,
created_at INTEGER NOT NULL,
ac_order REAL NOT NULL DEFAULT 0,
is_deleted INTEGER NOT NULL DEFAULT 0,
is_hidden INTEGER NOT NULL DEFAULT 0,
is_except_from_balance INTEGER NOT NULL DEFAULT 0,
is_sms_prompt_shown INTEGER NOT NULL DEFAULT 0,
sms_in_onboarding INTEGER NOT NULL DEFAULT 0,
external_id TEXT,
state INTEGER
);;
CREATE TABLE ACCOUNT_EB_BANK (
id TEXT PRIMARY KEY,
bank_name TEXT,
country_code TEXT,
valid_until INTEGER
);;
CREATE TABLE BANK (
id TEXT PRIMARY KEY,
name TEXT NOT NULL,
name_aliases TEXT,
sms_numbers TEXT,
icon TEXT,
json_parsing_data TEXT,
is_deleted INTEGER NOT NULL DEFAULT 0
);;
CREATE TABLE BANK_CARD (
id TEXT PRIMARY KEY,
card_number TEXT,
created_at INTEGER NOT NULL,
expiration_month INTEGER,
expiration_year INTEGER,
is_deleted INTEGER NOT NULL DEFAULT 0,
cvc TEXT,
card_debit_limit NUMERIC,
card_credit_limit NUMERIC,
state INTEGER
);;
CREATE TABLE BANK_CARD_ACCOUNT (
bank_card_id TEXT NOT NULL,
account_id TEXT NOT NULL,
is_deleted INTEGER NOT NULL DEFAULT 0,
PRIMARY KEY (bank_card_id, account_id)
);;
CREATE TABLE TAG (
id TEXT PRIMARY KEY,
name TEXT NOT NULL,
kind INTEGER,
is_category INTEGER NOT NULL DEFAULT 0,
profile_id TEXT NOT NULL,
icon TEXT,
is_hidden INTEGER NOT NULL DEFAULT 0,
is_deleted INTEGER NOT NULL DEFAULT 0,
created_at INTEGER NOT NULL,
is_locked INTEGER NOT NULL DEFAULT 0
);;
CREATE TABLE MAIN_TAG_TAG (
main_tag_id TEXT NOT NULL,
tag_id TEXT NOT NULL,
rate REAL NOT NULL DEFAULT 0,
is_deleted INTEGER NOT NULL DEFAULT 0,
PRIMARY KEY (main_tag_id, tag_id)
);;
CREATE TABLE MAIN_TAG_ORDER (
main_tag_id TEXT PRIMARY KEY,
rate REAL NOT NULL DEFAULT 0,
is_deleted INTEGER NOT NULL DEFAULT 0
);;
CREATE TABLE BUDGET (
tag_id TEXT PRIMARY KEY,
amount NUMERIC NOT NULL DEFAULT 0,
start_date INTEGER NOT NULL,
duration INTEGER NOT NULL,
is_deleted INTEGER NOT NULL DEFAULT 0,
cached_spent_amount NUMERIC NOT NULL DEFAULT 0,
cached_count INTEGER NOT NULL DEFAULT 0
);;
CREATE TABLE MERCHANT (
id TEXT PRIMARY KEY,
name TEXT NOT NULL,
is_deleted INTEGER NOT NULL DEFAULT 0
);;
CREATE TABLE OPERATION (
id TEXT PRIMARY KEY,
external_id TEXT,
user_id TEXT NOT NULL,
account_id TEXT NOT NULL,
group_id TEXT,
comment TEXT,
charged_at INTEGER NOT NULL,
processed_at INTEGER,
created_at INTEGER,
amount NUMERIC NOT NULL DEFAULT 0,
sign INTEGER NOT NULL DEFAULT 0,
currency TEXT NOT NULL DEFAULT '',
currency_rate NUMERIC NOT NULL DEFAULT 1,
main_tag TEXT,
source INTEGER,
merchant_id TEXT,
mcc TEXT,
linked_operation_id TEXT,
is_deleted INTEGER NOT NULL DEFAULT 0,
need_auto_cat INTEGER NOT NULL DEFAULT 0,
is_never_seen INTEGER NOT NULL DEFAULT 0,
schedule_id TEXT,
is_planned_notification_showed INTEGER NOT NULL DEFAULT 0
);;
CREATE INDEX OPERATION_ACCOUNT ON OPERATION (account_id, charged_at);;
CREATE TABLE OPERATION_TAG (
tag_id TEXT NOT NULL,
operation_id TEXT NOT NULL,
is_deleted INTEGER NOT NULL DEFAULT 0,
PRIMARY KEY (tag_id, operation_id)
);;
CREATE TABLE REMIND_OPERATION (
id TEXT PRIMARY KEY,
user_id TEXT NOT NULL,
account_id TEXT,
source_account_id TEXT,
group_id TEXT,
comment TEXT,
amount NUMERIC NOT NULL DEFAULT 0,
sign INTEGER NOT NULL DEFAULT 0,
currency TEXT NOT NULL DEFAULT '',
currency_rate NUMERIC NOT NULL DEFAULT 1,
main_tag TEXT,
planned_at INTEGER NOT NULL,
notification_type INTEGER NOT NULL DEFAULT -1,
merchant_id TEXT,
mcc TEXT,
is_deleted INTEGER NOT NULL DEFAULT 0,
tags TEXT NOT NULL DEFAULT '',
need_auto_cat INTEGER NOT NULL DEFAULT 0,
is_never_seen INTEGER NOT NULL DEFAULT 0,
created_at INTEGER
);;
CREATE TABLE REPEATABLE_OPERATION (
id TEXT PRIMARY KEY,
user_id TEXT NOT NULL,
account_id TEXT,
source_account_id TEXT,
group_id TEXT,
comment TEXT,
amount NUMERIC NOT NULL DEFAULT 0,
sign INTEGER NOT NULL DEFAULT 0,
currency TEXT NOT NULL DEFAULT '',
currency_rate NUMERIC NOT NULL DEFAULT 1,
main_tag TEXT,
merchant_id TEXT,
mcc TEXT,
is_deleted INTEGER NOT NULL DEFAULT 0,
confirmation_type INTEGER NOT NULL DEFAULT -1,
schedule_type INTEGER NOT NULL DEFAULT -1,
next_execution_date INTEGER NOT NULL,
notification_type INTEGER NOT NULL DEFAULT -1,
tags TEXT NOT NULL DEFAULT '',
end_date INTEGER,
week_days_for_repeat TEXT NOT NULL DEFAULT '[]',
need_auto_cat INTEGER NOT NULL DEFAULT 0,
is_never_seen INTEGER NOT NULL DEFAULT 0,
created_at INTEGER
);;
CREATE TABLE SMS_BINDING (
id TEXT PRIMARY KEY,
account_id TEXT NOT NULL,
address TEXT NOT NULL,
query TEXT NOT NULL,
start_date INTEGER NOT NULL
);;
CREATE TABLE ANALYTICS (
id TEXT NOT NULL,
created_at INTEGER NOT NULL,
param TEXT,
value TEXT,
is_sent INTEGER NOT NULL DEFAULT 0
);;
CREATE TABLE ACTION_LOG (
id INTEGER PRIMARY KEY AUTOINCREMENT,
created_at INTEGER NOT NULL,
action TEXT NOT NULL,
entity TEXT NOT NULL,
data TEXT NOT NULL
);;
