/*
 * The keys for MyApplication's tracker map; only one tracker kind exists.
 */
package com.privanex.dogsounds;

enum TrackerName {
    APP_TRACKER
}
