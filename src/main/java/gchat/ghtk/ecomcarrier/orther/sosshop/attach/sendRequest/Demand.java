package gchat.ghtk.ecomcarrier.orther.sosshop.attach.sendRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of requests in the SOS form. A group with details opens a list of them; a group without
 * details is chosen directly by its order code.
 */
public class Demand {
    private boolean open = false;
    private String rootDemand = "";
    private String order = "";
    private List<DemandDetail> demandDetailList = new ArrayList<>();

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public String getRootDemand() {
        return rootDemand;
    }

    public void setRootDemand(String rootDemand) {
        this.rootDemand = rootDemand;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public List<DemandDetail> getDemandDetailList() {
        return demandDetailList;
    }

    public void setDemandDetailList(List<DemandDetail> demandDetailList) {
        this.demandDetailList = demandDetailList;
    }
}
