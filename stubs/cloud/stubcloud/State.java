package stubcloud;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub cloud: the in-memory state of the stand-in cloud service (accounts with their homes, white labels,
 * router models, security types, sessions, avatars). Loaded from stubs/cloud/seed.json; tests read it directly.
 */
public class State {
    public List<Account> accounts = new ArrayList<>();
    public Map<String, WhiteLabel> whiteLabels = new LinkedHashMap<>();
    public List<RouterModel> routerModels = new ArrayList<>();
    public List<EncryptionType> encryptionTypes = new ArrayList<>();
    public Map<String, String> sessions = new HashMap<>();          // token -> userId
    public List<String> resets = new ArrayList<>();                  // emails a reset was asked for
    public Map<String, byte[]> avatars = new HashMap<>();            // name -> picture bytes

    public Account account(String email) {
        for (Account a : accounts) if (a.email.equalsIgnoreCase(email)) return a;
        return null;
    }

    public Account session(String token) {
        String id = token == null ? null : sessions.get(token.replaceFirst("^Bearer ", "").trim());
        for (Account a : accounts) if (a.userId.equals(id)) return a;
        return null;
    }

    public static class Account {
        public String userId, email, password, firstName, lastName, locale = "en_US", spid = "", referrer = "", deviceId = "";
        /** The push token sent with the registration. */
        public String notificationToken = "";
        public Features features = new Features();
        public Dashboard dashboard = new Dashboard();
        public Home home = new Home();
    }

    public static class Features { public boolean wifi6, satellite; }

    public static class Dashboard { public boolean CIEPinstalled, CIESinstalled; }

    public static class Home {
        public List<Router> routers = new ArrayList<>();
        public List<Device> devices = new ArrayList<>();
        public List<Place> places = new ArrayList<>();
        public List<Persona> personas = new ArrayList<>();
        public Map<String, JsonObject> syncs = new HashMap<>();       // routerId -> last sync request

        public Router router(String id) {
            for (Router r : routers) if (r.routerId.equals(id)) return r;
            return null;
        }

        public Device device(String id) {
            for (Device d : devices) if (d.deviceId.equals(id)) return d;
            return null;
        }

        public Place place(String id) {
            for (Place p : places) if (p.placeId.equals(id)) return p;
            return null;
        }

        public Persona persona(String id) {
            for (Persona p : personas) if (p.id.equals(id)) return p;
            return null;
        }
    }

    /** A router ("Router") or access point ("AP") with its primary Wi-Fi network. */
    public static class Router {
        public String routerId, name, type, modelNumber, routerMac, ssid, password, location = "";
        public int encryptType;
    }

    /** A device of the home; placeId / personaId are null when it is in no place / no persona. */
    public static class Device {
        public String deviceId, name, macAddr, ipAddress, subType, ifType, placeId, personaId;
        public int type;
        public boolean online;
        public boolean blocked;                                     // blocked on its own, in or out of a persona
    }

    public static class Place { public String placeId, name, avatarUrl = ""; }

    public static class Persona {
        public String id, name, avatarUrl = "";
        public boolean blocked;
    }

    public static class WhiteLabel {
        public boolean active;
        public Map<String, String> theme = new LinkedHashMap<>();
    }

    public static class RouterModel {
        public String model;
        public List<String> visible = new ArrayList<>();
    }

    public static class EncryptionType {
        public int value;
        public String description;
    }
}
