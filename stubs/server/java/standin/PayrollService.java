/*
 * STAND-IN: the payroll service (PayrollApi) in the stand-in server: an employer's company per network,
 * its employees (added and removed through the same company endpoint), logo and notification settings;
 * the companies an employee works for; and the employer's and employees' actions, paged by limit/offset.
 * Kept in memory per OAuth-authenticated address; a missing or unknown bearer token is refused with 401.
 * Actions are what the companies' contracts logged on the network's node (Paid, Bonus, Fine of
 * stubs/chain/Payroll.sol), read from the node when they are asked for, and those a test adds (addAction).
 * A company's contract address is the one the app gives, else the one the chain made for the employer:
 * the last CompanyCreated log of the payroll factory (stubs/chain/Payroll.sol) on the network's node.
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import standin.StandInServer.ApiError;
import standin.StandInServer.Request;

public final class PayrollService {

    private final StandInServer server;
    private final List<Map<String, Object>> companies = new CopyOnWriteArrayList<>();
    /** The actions (payouts, fines, bonuses...), oldest first, each with its employer, employee and network. */
    final List<Map<String, Object>> actions = new CopyOnWriteArrayList<>();

    PayrollService(StandInServer server) {
        this.server = server;
    }

    void register(StandInServer s) {
        s.route("POST", "/payroll/v1/company", this::company);
        s.route("GET", "/payroll/v1/company", r -> company(me(r), r.query("networkName")));
        s.route("GET", "/payroll/v1/employee/companies", this::employeeCompanies);
        s.route("POST", "/payroll/v1/notification", this::notification);
        s.route("POST", "/payroll/v1/company/logo", this::logo);
        s.route("GET", "/payroll/v1/employer/actions", r -> actions(r, "employer"));
        s.route("GET", "/payroll/v1/employee/actions", r -> actions(r, "employee"));
    }

    private String me(Request r) {
        return server.oauth.require(r).address();
    }

    private Map<String, Object> find(String employer, String networkName) {
        for (Map<String, Object> c : companies) {
            if (((String) c.get("employerAddress")).equalsIgnoreCase(employer) && c.get("networkName").equals(networkName)) return c;
        }
        return null;
    }

    private Map<String, Object> company(String employer, String networkName) {
        Map<String, Object> company = find(employer, networkName);
        if (company == null) throw new ApiError(404, "Company not found");
        if (company.get("contractAddress") == null) company.put("contractAddress", createdContract(employer, networkName));
        return company;
    }

    /** The contract address the service holds for [employer]'s company on [networkName], or null (the tests' check). */
    public String companyContract(String employer, String networkName) {
        Map<String, Object> company = find(employer, networkName);
        return company == null ? null : (String) company.get("contractAddress");
    }

    /** The JSON of [employer]'s company on [networkName], as served, or null (the tests' check). */
    public String companyJson(String employer, String networkName) throws java.io.IOException {
        Map<String, Object> company = find(employer, networkName);
        return company == null ? null : new com.fasterxml.jackson.databind.ObjectMapper().writeValueAsString(company);
    }

    /** Records an action as the service logs a payout seen on chain (the tests' seed): [type] as the service names it. */
    public void addAction(String employer, String employee, String networkName, String type, String token, String amount, long time) {
        actions.add(Seed.map("_id", PayService.newId(), "type", type, "contractAddress", companyContract(employer, networkName),
                "employer", employer, "networkName", networkName, "employee", employee, "amount", amount, "token", token,
                "transactionHash", null, "timestamp", PayService.isoDate(time)));
    }

    private final java.net.http.HttpClient node = java.net.http.HttpClient.newHttpClient();

    /** The app's fixed payroll factory address, and the topic of its CompanyCreated(address indexed owner, address company). */
    static final String FACTORY = "0x2063d3c3b0fac6a5b17c01afaed5de9007ae5c34";
    private static final String COMPANY_CREATED = "0x788398d6551ff56e32d287d0bdcd3a5611ef3af0a4ce1a879dc5f1f84f79bdcb";

    /** The company contract the factory last made for [employer] on the node of the network whose salary id is [networkName], or null. */
    private String createdContract(String employer, String networkName) {
        String rpc = null;
        for (Map<String, Object> n : server.seed.networks) {
            if (networkName.equals(n.get("salaryNetworkId"))) rpc = ((List<?>) n.get("networkRpcs")).get(0).toString();
        }
        if (rpc == null || !rpc.startsWith("http://127.0.0.1")) return null;
        String owner = "0x" + "0".repeat(24) + employer.substring(2).toLowerCase();
        String call = "{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"eth_getLogs\",\"params\":[{\"fromBlock\":\"0x0\",\"toBlock\":\"latest\","
                + "\"address\":\"" + FACTORY + "\",\"topics\":[\"" + COMPANY_CREATED + "\",\"" + owner + "\"]}]}";
        try {
            java.net.http.HttpResponse<String> answer = node.send(
                    java.net.http.HttpRequest.newBuilder(java.net.URI.create(rpc)).header("Content-Type", "application/json")
                            .POST(java.net.http.HttpRequest.BodyPublishers.ofString(call)).build(),
                    java.net.http.HttpResponse.BodyHandlers.ofString());
            JsonNode logs = new com.fasterxml.jackson.databind.ObjectMapper().readTree(answer.body()).path("result");
            if (logs.size() == 0) return null;
            return "0x" + logs.get(logs.size() - 1).path("data").asText().substring(26);
        } catch (java.io.IOException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    /** The tests' employer: [employer]'s company [name] on [networkName] (the contract the factory made for it on the node)
     * with [employee] in it, as the employer's screens leave the service; the contract's address. */
    public String hire(String employer, String networkName, String name, String employee, String employeeName, String position) {
        List<Map<String, Object>> employees = new CopyOnWriteArrayList<>();
        employees.add(Seed.map("address", employee, "name", employeeName, "contact", "", "position", position, "startTime", "",
                "autoPayPeriod", "none", "nextAutoPay", null, "nextAutoPayDate", null));
        companies.add(Seed.map("_id", PayService.newId(), "name", name, "employerAddress", employer,
                "contractAddress", createdContract(employer, networkName), "networkName", networkName, "logo", null,
                "notificationTelegram", null, "notificationEmail", null, "employees", employees,
                "lastUpdate", PayService.isoDate(System.currentTimeMillis())));
        return companyContract(employer, networkName);
    }

    /** The topics of the company contract's events that are actions, and the action type each one is. */
    private static final Map<String, String> EVENTS = Map.of(
            org.web3j.crypto.Hash.sha3String("Paid(address,address,uint256)"), "pay",
            org.web3j.crypto.Hash.sha3String("Bonus(address,address,uint256)"), "bonus",
            org.web3j.crypto.Hash.sha3String("Fine(address,uint256)"), "fine");

    /** The result of the JSON-RPC [method] with [params] (a JSON array) on the node at [rpc]. */
    private JsonNode nodeCall(String rpc, String method, String params) throws java.io.IOException, InterruptedException {
        String call = "{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"" + method + "\",\"params\":" + params + "}";
        return new com.fasterxml.jackson.databind.ObjectMapper().readTree(node.send(
                java.net.http.HttpRequest.newBuilder(java.net.URI.create(rpc)).header("Content-Type", "application/json")
                        .POST(java.net.http.HttpRequest.BodyPublishers.ofString(call)).build(),
                java.net.http.HttpResponse.BodyHandlers.ofString()).body()).path("result");
    }

    /** Adds the actions the network's companies logged on its node since last asked (each log once). */
    private synchronized void readActions(String networkName) throws java.io.IOException, InterruptedException {
        String rpc = null;
        for (Map<String, Object> n : server.seed.networks) {
            if (networkName.equals(n.get("salaryNetworkId"))) rpc = ((List<?>) n.get("networkRpcs")).get(0).toString();
        }
        if (rpc == null || !rpc.startsWith("http://127.0.0.1")) return;
        for (Map<String, Object> c : companies) {
            if (!networkName.equals(c.get("networkName")) || c.get("contractAddress") == null) continue;
            for (JsonNode log : nodeCall(rpc, "eth_getLogs", "[{\"fromBlock\":\"0x0\",\"toBlock\":\"latest\",\"address\":\"" + c.get("contractAddress") + "\"}]")) {
                String type = EVENTS.get(log.path("topics").path(0).asText());
                String id = log.path("transactionHash").asText() + "-" + Long.decode(log.path("logIndex").asText());
                if (type == null || actions.stream().anyMatch(a -> a.get("_id").equals(id))) continue;
                String data = log.path("data").asText().substring(2);
                String amount = new java.math.BigInteger(data.substring(data.length() - 64), 16).toString();
                String token = type.equals("fine") ? null : "0x" + data.substring(24, 64);
                long block = Long.decode(log.path("blockNumber").asText());
                long time = Long.decode(nodeCall(rpc, "eth_getBlockByNumber", "[\"" + log.path("blockNumber").asText() + "\",false]").path("timestamp").asText());
                actions.add(Seed.map("_id", id, "logIndex", Long.decode(log.path("logIndex").asText()), "type", type,
                        "contractAddress", c.get("contractAddress"), "employer", c.get("employerAddress"), "networkName", networkName,
                        "employee", "0x" + log.path("topics").path(1).asText().substring(26), "amount", amount, "token", token,
                        "transactionHash", log.path("transactionHash").asText(), "block", Long.toString(block),
                        "timestamp", PayService.isoDate(time * 1000)));
            }
        }
    }

    /** One endpoint, three bodies: a new company (name), employees to save, or employee addresses to remove. */
    @SuppressWarnings("unchecked")
    private Object company(Request r) {
        String me = me(r);
        JsonNode body = r.json();
        String networkName = body.path("networkName").asText("");
        if (networkName.isEmpty()) throw new ApiError(400, "networkName is required");
        if (body.has("save") || body.has("remove")) {
            Map<String, Object> company = company(me, networkName);
            synchronized (company) {
                List<Map<String, Object>> employees = (List<Map<String, Object>>) company.get("employees");
                for (JsonNode e : body.path("save")) {
                    String address = e.path("address").asText("");
                    if (address.isEmpty()) throw new ApiError(400, "an employee needs an address");
                    employees.removeIf(old -> ((String) old.get("address")).equalsIgnoreCase(address));
                    employees.add(Seed.map("address", address, "name", e.path("name").asText(""), "contact", e.path("contact").asText(""),
                            "position", e.path("position").asText(""), "startTime", e.path("startTime").asText(""),
                            "autoPayPeriod", e.path("autoPayPeriod").asText("none"),
                            "nextAutoPay", e.hasNonNull("nextAutoPay") ? e.get("nextAutoPay").asText() : null,
                            "nextAutoPayDate", e.hasNonNull("nextAutoPayDate") ? e.get("nextAutoPayDate").asText() : null));
                }
                for (JsonNode address : body.path("remove")) {
                    employees.removeIf(old -> ((String) old.get("address")).equalsIgnoreCase(address.asText()));
                }
                company.put("lastUpdate", PayService.isoDate(System.currentTimeMillis()));
            }
            return company;
        }
        String name = body.path("name").asText("").trim();
        if (name.isEmpty()) throw new ApiError(400, "name is required");
        synchronized (this) {
            Map<String, Object> company = find(me, networkName);
            if (company == null) {
                company = Seed.map("_id", PayService.newId(), "name", name, "employerAddress", me,
                        "contractAddress", body.hasNonNull("contractAddress") ? body.get("contractAddress").asText() : null,
                        "networkName", networkName, "logo", null, "notificationTelegram", null, "notificationEmail", null,
                        "employees", new CopyOnWriteArrayList<Map<String, Object>>(), "lastUpdate", null);
                companies.add(company);
            }
            company.put("name", name);
            company.put("lastUpdate", PayService.isoDate(System.currentTimeMillis()));
            return company;
        }
    }

    @SuppressWarnings("unchecked")
    private Object employeeCompanies(Request r) {
        String me = me(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : companies) {
            for (Map<String, Object> e : (List<Map<String, Object>>) c.get("employees")) {
                if (!((String) e.get("address")).equalsIgnoreCase(me)) continue;
                out.add(Seed.map("networkName", c.get("networkName"), "companyName", c.get("name"),
                        "instanceAddress", c.get("contractAddress") != null ? c.get("contractAddress") : c.get("_id"),
                        "employerAddress", c.get("employerAddress"), "position", e.get("position"), "logo", c.get("logo"),
                        "name", e.get("name"), "autoPayPeriod", e.get("autoPayPeriod"), "nextAutoPay", e.get("nextAutoPayDate")));
            }
        }
        return out;
    }

    private Object notification(Request r) {
        JsonNode body = r.json();
        Map<String, Object> company = company(me(r), body.path("networkName").asText(""));
        synchronized (company) {
            company.put("notificationEmail", body.hasNonNull("notificationEmail") ? body.get("notificationEmail").asText() : null);
            company.put("notificationTelegram", body.hasNonNull("notificationTelegram") ? body.get("notificationTelegram").asText() : null);
        }
        return company;
    }

    private Object logo(Request r) {
        String me = me(r);
        PayService.Multipart parts = PayService.Multipart.parse(r);
        Map<String, Object> company = company(me, parts.text("networkName"));
        byte[] logo = parts.file();
        if (logo == null || logo.length == 0) throw new ApiError(400, "logo is required");
        synchronized (company) {
            company.put("logo", "/logo/" + company.get("_id") + "-" + UUID.randomUUID() + ".jpeg");
        }
        return company;
    }

    /** The caller's actions as employer or employee on the network, newest first, after offset, at most limit. */
    private Object actions(Request r, String role) throws java.io.IOException, InterruptedException {
        String me = me(r);
        String networkName = r.query("networkName");
        readActions(networkName);
        int limit = r.query.containsKey("limit") ? Integer.parseInt(r.query.get("limit")) : 100;
        String offset = r.query.get("offset");
        List<Map<String, Object>> mine = new ArrayList<>();
        for (int i = actions.size() - 1; i >= 0; i--) {
            Map<String, Object> a = actions.get(i);
            if (networkName.equals(a.get("networkName")) && me.equalsIgnoreCase((String) a.get(role))) mine.add(a);
        }
        int start = 0;
        if (offset != null && !offset.isEmpty()) {
            start = -1;
            for (int i = 0; i < mine.size(); i++) if (mine.get(i).get("_id").equals(offset)) start = i + 1;
            if (start < 0) throw new ApiError(400, "Unknown offset " + offset);
        }
        List<Map<String, Object>> page = mine.subList(start, Math.min(mine.size(), start + limit));
        boolean more = start + page.size() < mine.size();
        return Seed.map("data", page, "hasMoreData", more, "offset", page.isEmpty() ? null : page.get(page.size() - 1).get("_id"));
    }
}
