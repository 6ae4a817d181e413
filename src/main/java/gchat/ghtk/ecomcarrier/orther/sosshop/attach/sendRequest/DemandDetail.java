package gchat.ghtk.ecomcarrier.orther.sosshop.attach.sendRequest;

/**
 * One request inside a Demand group: its id, the name shown in the list and the order code the
 * form sends for it.
 */
public class DemandDetail {
    private String id;
    private String name;
    private String order;

    public DemandDetail(String id, String name, String order) {
        this.id = id;
        this.name = name;
        this.order = order;
    }

    public String getName() {
        return name;
    }

    public String getOrder() {
        return order;
    }
}
