/*
 * Realm runs migrate when the stored schema is older than the configured one; this body changes
 * nothing for any oldVersion and newVersion.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.source.migration;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * Migration for schema version 19. No Realm model exists yet, so there is nothing to change.
 */
public class DatabaseMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }
}
