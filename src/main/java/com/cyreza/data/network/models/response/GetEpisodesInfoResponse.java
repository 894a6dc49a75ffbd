/*
 * Response model wrapping one list of ListElement entries, nothing else.
 */
package com.cyreza.data.network.models.response;

import java.util.List;

public final class GetEpisodesInfoResponse {
    private List<ListElement> list;
}
