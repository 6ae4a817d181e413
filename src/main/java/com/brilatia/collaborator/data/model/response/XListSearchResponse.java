package com.brilatia.collaborator.data.model.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/** The shops found for a date, each with its cluster (CollaboratorRepositoryImpl.getTotalSellList counts them by cluster type). */
public class XListSearchResponse {
    @SerializedName("ListSearch")
    public List<XShop> ListSearch = new ArrayList<>();

    public static class XShop {
        @SerializedName("infos")
        public Infos infos;
    }

    public static class Infos {
        @SerializedName("cluster")
        public Cluster cluster;
    }

    public static class Cluster {
        @SerializedName("cluster_id")
        public String clusterId;
    }
}
