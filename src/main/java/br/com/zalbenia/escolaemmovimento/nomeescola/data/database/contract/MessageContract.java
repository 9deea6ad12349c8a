/*
 * Constants for the message table: provider URIs, the columns read back, oldest-first ordering by
 * date, and the SQL to create and drop the table.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract;

import android.net.Uri;

// contrato da entidade mensagem que é persistida no banco de dados do aplicativo
public class MessageContract extends BaseContract {

    public static final Uri CONTENT_URI = Uri.parse("content://br.com.zalbenia.escolaemmovimento.colegiosaomiguel.talkprovider");
    public static final Uri MESSAGES_URI = Uri.withAppendedPath(CONTENT_URI, "mensagens");

    public static String DEFAULT_SORT_ORDER = "datetime(data) ASC";
    /**
     * Covers every column of CREATE_TABLE except email_user and mensagens.
     */
    public static String[] PROJECTION = {
            "_id",
            "corpo",
            "data",
            "dataEnvio",
            "enviadaPeloUsuarioAutenticado",
            "idConversa",
            "idUsuarioRemetente",
            "nomeRemetente",
            "openUrlFoto",
            "status",
            "statusMensagemString",
            "mensagemSistema",
            "naoLidas"
    };
    /**
     * There is no IF NOT EXISTS here, so running it while mensagens exists fails; DROP_TABLE must
     * run first when rebuilding. The foreign key ties each message's idConversa to a row of
     * conversas.
     */
    public static String CREATE_TABLE =
            "CREATE TABLE mensagens" +
                    " ( " +
                    "_id integer PRIMARY KEY, " +
                    "email_user text, " +
                    "mensagens text, " +
                    "corpo text, " +
                    "data text, " +
                    "dataEnvio text, " +
                    "enviadaPeloUsuarioAutenticado integer, " +
                    "idConversa integer, " +
                    "idUsuarioRemetente integer, " +
                    "nomeRemetente text, " +
                    "openUrlFoto text, " +
                    "status integer, " +
                    "statusMensagemString text, " +
                    "mensagemSistema integer, " +
                    "naoLidas integer, " +
                    " FOREIGN KEY( idConversa ) REFERENCES conversas( _id ) " +
                    " ); ";
    /**
     * IF EXISTS keeps this from failing when the table has not been created yet.
     */
    public static String DROP_TABLE =
            "DROP TABLE IF EXISTS mensagens";
}
