/*
 * Constants for querying the conversation table through a content provider: the URIs that address
 * it, the columns to read, and sort and aggregate expressions.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract;

import android.net.Uri;

// contrato da entidade conversa que é persistida no banco de dados do aplicativo
public class ConversationContract extends BaseContract {

    public static final Uri CONTENT_URI = Uri.parse("content://br.com.zalbenia.escolaemmovimento.colegiosaomiguel.conversationprovider");
    public static final Uri CONVERSATIONS_URI = Uri.withAppendedPath(CONTENT_URI, "conversas");

    public static String DEFAULT_SORT_ORDER = "DATETIME(dataUltimaAtividade) DESC";
    /**
     * Rows with a higher isSelected value come first, and within each group DATETIME orders by
     * last activity, newest first. For example, a selected conversation from last week precedes an
     * unselected one from today.
     */
    public static String SELECTED_SORT_ORDER = "isSelected DESC, DATETIME(dataUltimaAtividade) DESC";
    public static String[] SUM_UNREAD_PROJECTION = {" SUM (totalMensagensNaoLidas)"};
    public static String[] PROJECTION = {
            "_id",
            "nome",
            "nome_complementar",
            "criador",
            "idCriador",
            "ativo",
            "usuarioPodeInativar",
            "usuarioPodeAprovarMensagens",
            "openFotoRepresentativa",
            "identificador",
            "tipoConversa",
            "totalMensagensNaoLidas",
            "totalMensagensAguardandoAprovacao",
            "dataUltimaAtividade",
            "lastMessage",
            "isSelected",
            "dadosComplementares",
            "nameMembers"
    };
}
