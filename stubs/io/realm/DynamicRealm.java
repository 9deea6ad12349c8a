// Stand-in for the Realm a migration is handed (see Realm.java). It holds no schema.
package io.realm;

/**
 * Has no methods, unlike the real DynamicRealm with getSchema and where.
 */
public class DynamicRealm {
}
