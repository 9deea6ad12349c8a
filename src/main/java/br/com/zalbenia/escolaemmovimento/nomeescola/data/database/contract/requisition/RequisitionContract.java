/*
 * Constants for listing requisitions. TABLES joins each requisition to its canais, solicitante,
 * atendente, clientes and turma rows. PROJECTION reads requisition columns plus aliased names and
 * images from those tables. The selection strings filter the joined result by text search, id,
 * archive flag or status.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.requisition;

import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.BaseContract;

/**
 * Classe responsável por conter todas as constantes referentes a entidade requisition do banco de dados sqlite;
 */
public class RequisitionContract extends BaseContract {

    public static final Uri CONTENT_URI = Uri.parse("content://br.com.zalbenia.escolaemmovimento.colegiosaomiguel.requisitionprovider");

    public static final Uri REQUISITIONS_URI = Uri.withAppendedPath(CONTENT_URI, "solicitacoes");

    /**
     * Joined columns get aliases such as requesterName so that each has a unique name in the
     * cursor and SEARCH_SELECTION can refer to it.
     */
    public static String[] PROJECTION = {
            "solicitacoes._id",
            "solicitacoes.idChannel",
            "solicitacoes.descricao",
            "solicitacoes.dataCriacao",
            "solicitacoes.dataUltimaAlteracao",
            "solicitacoes.status",
            "solicitacoes.usuarioSolicitante",
            "solicitacoes.usuarioPodeAtender",
            "solicitacoes.podeSerCanceladaPeloSolicitante",
            "solicitacoes.permiteComentariosPeloSolicitante",
            "solicitacoes.existemRespostasPadroes",
            "solicitacoes.usarSomenteRespostasPadroes",
            "solicitacoes.requesterId",
            "solicitacoes.attendantId",
            "solicitacoes.clientId",
            "solicitacoes.arquivado",
            "solicitacoes.naoVisualizado",
            "solicitacoes.souAtendente",
            "solicitacoes.urlAnexo",
            "solicitante.nome AS requesterName",
            "solicitante.openFotoUsuario AS requesterAvatar",
            "atendente.nome AS attendantName",
            "atendente.openFotoUsuario AS attendantAvatar",
            "clientes.nome AS clientName",
            "clientes.openUrlFoto AS clientAvatar",
            "canais.nome AS channelName",
            "canais.descricao AS channelDescription",
            "canais.openImagemRepresentativa AS channelUrl",
            "canais.tipo AS channelType",
            "turma.nome AS teamName",
            "turma.unidade AS teamUnit",
            "turma.turno AS teamShift",
    };

    public static String[] SUM_UNREAD_PROJECTION = {
            " SUM (naoVisualizado)  "
    };

    /**
     * Every join is LEFT, so a requisition with no matching canais, solicitante, atendente,
     * clientes or turma row still appears, with NULL in those aliased columns.
     */
    public static String TABLES = "solicitacoes" +
            " LEFT JOIN canais" +
            " ON solicitacoes.idChannel =  canais._id " +
            " LEFT JOIN solicitante" +
            " ON solicitacoes.requesterId = solicitante._id " +
            " LEFT JOIN atendente" +
            " ON solicitacoes.attendantId = atendente._id " +
            " LEFT JOIN clientes" +
            " ON solicitacoes.clientId = clientes._id " +
            " LEFT JOIN turma" +
            " ON solicitacoes.teamId = turma._id ";

    public static String DEFAULT_SORT_ORDER = "DATETIME(dataUltimaAlteracao) DESC";

    /**
     * Takes three arguments, e.g. %ana% for each, to match the requester name, the description or
     * the channel name. It relies on SQLite accepting result aliases in WHERE.
     */
    public static String SEARCH_SELECTION =
            "( requesterName LIKE ?  OR " +
                    "solicitacoes.descricao LIKE ? OR " +
                    "channelName LIKE ? )";

    public static String ID_SELECTION =
            "solicitacoes._id =  ?";

    public static String ARCHIVED_SELECTION =
            "arquivado = ? ";

    /**
     * LIKE without wildcards matches the whole value while ignoring ASCII case, so passing open
     * matches OPEN.
     */
    public static String STATUS_SELECTION =
            "status LIKE ?";

}
