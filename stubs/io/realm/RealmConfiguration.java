// Stand-in for Realm's configuration (see Realm.java): it holds what its builder is given.
package io.realm;

public class RealmConfiguration {

    private final String realmFileName;
    private final long schemaVersion;
    private final RealmMigration migration;

    private RealmConfiguration(Builder builder) {
        realmFileName = builder.name;
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    /**
     * Can be created before Realm.init, whereas the real Builder constructor throws
     * IllegalStateException then.
     */
    public static class Builder {

        /**
         * Stays null when name is never called, where the real builder defaults to default.realm.
         */
        private String name;
        private long schemaVersion;
        private RealmMigration migration;

        /**
         * Takes null or empty names, which the real builder rejects with IllegalArgumentException.
         */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * Takes negative versions too, where the real builder throws IllegalArgumentException.
         */
        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        /**
         * Takes null, which the real builder rejects.
         */
        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
