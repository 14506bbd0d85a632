#!/usr/bin/env python3
"""Stand-in for the pet shop's backend, which can't be had.

A small working server (Python 3 standard library only) that the app talks to through Api.BASE_URL.
Products, home cards, loyalty records and door codes come from data.json beside this file; profiles,
addresses, orders, push tokens and sign-in state live in memory while it runs. The SMS code that
sign-in would text is printed on this console. Order status changes are pushed as OrderOutDTO JSON
to the phone's WebSocket clients on /ws/orders?phone=...

    python3 stubs/server.py --port 8080
"""
import argparse, base64, hashlib, json, os, random, re, secrets, struct, threading, time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

DATA_FILE = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json")
WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11"
PROFILE_KEYS = ("firstName", "lastName", "email", "birthDate", "address", "loyaltyId")
FINAL = ("done", "cancelled")
PENDING_SECONDS = 2.0  # how long a loyalty check stays "pending"


class HttpError(Exception):
    """HttpError(status, message): answered as {"ok": false, "error": message}."""


def phone_key(value):
    """'+7 (999) 000-11-22' and '79990001122' are the same customer: '+79990001122'."""
    digits = "".join(c for c in str(value or "") if c.isdigit())
    if not digits:
        raise HttpError(400, "phone required")
    return "+" + digits


def now_ms():
    return int(time.time() * 1000)


class Store:
    def __init__(self, data):
        self.lock = threading.RLock()
        self.products = data["products"]
        self.cards = data["cards"]
        self.loyalty = {phone_key(k): dict(v) for k, v in data["loyalty"].items()}
        self.doorcodes = {phone_key(k): dict(v) for k, v in data["doorcodes"].items()}
        self.sms, self.refresh, self.checks, self.profiles, self.addresses = {}, {}, {}, {}, {}
        self.orders, self.push, self.sockets, self.next_id = {}, {}, {}, 1001

    # sign-in
    def send_code(self, phone):
        code = "%06d" % random.randrange(10 ** 6)
        self.sms[phone] = code
        print("SMS code for %s: %s" % (phone, code), flush=True)
        return {"ok": True}

    def issue(self, phone):
        refresh = secrets.token_hex(16)
        self.refresh[refresh] = phone
        return {"ok": True, "access": secrets.token_hex(16), "refresh": refresh, "phone": phone}

    def verify(self, phone, code):
        if not code or self.sms.get(phone) != str(code).strip():
            raise HttpError(401, "wrong code")
        del self.sms[phone]
        self.profile(phone, create=True)
        return self.issue(phone)

    def refresh_session(self, token):
        phone = self.refresh.pop(token or "", None)
        if phone is None:
            raise HttpError(401, "unknown refresh token")
        return self.issue(phone)

    # profile and addresses
    def profile(self, phone, create=False):
        p = self.profiles.get(phone)
        if p is None and create:
            card = self.loyalty.get(phone)
            p = self.profiles[phone] = {"phone": phone, "loyaltyId": card["cardId"] if card else None}
        if p is None:
            raise HttpError(404, "no profile")
        return {k: v for k, v in p.items() if v is not None}

    def update_profile(self, phone, body):
        self.profile(phone, create=True)
        for k in PROFILE_KEYS:
            if k in body:
                v = body[k]
                if v is not None and not isinstance(v, str):
                    raise HttpError(400, k + " must be a string")
                if k == "email" and v and not re.fullmatch(r"[^@\s]+@[^@\s]+\.[^@\s]+", v):
                    raise HttpError(400, "bad email")
                self.profiles[phone][k] = (v.strip() or None) if v is not None else None
        return self.profile(phone)

    def put_addresses(self, phone, body):
        if not all(isinstance(a, str) for a in body):
            raise HttpError(400, "list of strings expected")
        self.addresses[phone] = [a.strip() for a in body if a.strip()]
        return self.addresses[phone]

    # orders
    def product(self, item):
        return next((p for p in self.products if item.get("sku") and p["sku"] == item["sku"]), None) or \
            next((p for p in self.products if p["name"] == item.get("name")), None)

    def create_order(self, body):
        phone = phone_key(body.get("phone"))
        items = body.get("items")
        if not isinstance(items, list) or not items:
            raise HttpError(400, "items required")
        try:
            items = [{"sku": str(i.get("sku", "")), "name": str(i["name"]), "qty": int(i["qty"]),
                      "price": float(i["price"])} for i in items]
            total = float(body["total"])
        except (KeyError, TypeError, ValueError, AttributeError):
            raise HttpError(400, "bad items or total")
        for i in items:
            p = self.product(i)
            if p is not None:
                p["stock_qty"] = max(0, p["stock_qty"] - i["qty"])
        ts = int(time.time())  # seconds: the app formats Date(createdAt * 1000)
        order = {"id": self.next_id, "phone": phone, "items": items, "total": total,
                 "paymentMethod": str(body.get("paymentMethod", "cash")),
                 "deliveryMethod": str(body.get("deliveryMethod", "pickup")),
                 "createdAt": ts, "updatedAt": ts, "status": "new"}
        if body.get("address"):  # org.json's optString would read a JSON null as "null"
            order["address"] = str(body["address"])
        self.next_id += 1
        self.orders[order["id"]] = order
        return order

    def order(self, order_id):
        o = self.orders.get(int(order_id))
        if o is None:
            raise HttpError(404, "no such order")
        return o

    def set_status(self, order, status):
        if not isinstance(status, str) or not status.strip():
            raise HttpError(400, "status required")
        if order["status"] in FINAL:
            raise HttpError(409, "order is " + order["status"])
        order["status"], order["updatedAt"] = status.strip(), int(time.time())
        if order["status"] == "cancelled":
            for i in order["items"]:
                p = self.product(i)
                if p is not None:
                    p["stock_qty"] += i["qty"]
        card = self.loyalty.get(order["phone"])
        if order["status"] == "done" and card is not None:
            card["balance"] = round(card["balance"] + order["total"] * 0.05, 2)
            card["updatedAt"] = now_ms()
        self.broadcast(order)
        return order

    def broadcast(self, order):
        text = json.dumps(order, ensure_ascii=False)
        for ws in list(self.sockets.get(order["phone"], ())):
            if not ws.send_text(text):
                self.sockets[order["phone"]].discard(ws)

    # loyalty and door codes
    def loyalty_status(self, ident):
        phone = next((k for k, v in self.loyalty.items() if v["cardId"] == ident), None) or phone_key(ident)
        if time.time() - self.checks.get(phone, 0) < PENDING_SECONDS:
            return {"loyaltyStatus": "pending", "loyaltyBalance": None, "loyaltyUpdatedAt": None}
        card = self.loyalty.get(phone)
        if card is None:
            return {"loyaltyStatus": "not_found", "loyaltyBalance": None, "loyaltyUpdatedAt": None}
        return {"loyaltyStatus": "found", "cardId": card["cardId"], "loyaltyBalance": card["balance"],
                "loyaltyUpdatedAt": card["updatedAt"]}

    def doorcode(self, key):
        entry = next((v for v in self.doorcodes.values() if v["code"] == key), None)
        if entry is None and any(c.isdigit() for c in key):
            entry = self.doorcodes.get(phone_key(key))
        if entry is None:
            return {"found": False, "code": None, "updatedAt": None}
        return {"found": True, "code": entry["code"], "updatedAt": entry["updatedAt"]}


class WebSocket:
    """Server side of RFC 6455: unmasked text frames out, masked client frames in."""

    def __init__(self, handler):
        self.rfile, self.wfile, self.lock = handler.rfile, handler.wfile, threading.Lock()

    def send(self, opcode, payload):
        n = len(payload)
        head = struct.pack("!BB", 0x80 | opcode, n) if n < 126 else \
            struct.pack("!BBH", 0x80 | opcode, 126, n) if n < 65536 else struct.pack("!BBQ", 0x80 | opcode, 127, n)
        try:
            with self.lock:
                self.wfile.write(head + payload)
                self.wfile.flush()
            return True
        except OSError:
            return False

    def send_text(self, text):
        return self.send(0x1, text.encode("utf-8"))

    def read(self):
        head = self.rfile.read(2)
        if len(head) < 2:
            return None, b""
        opcode, n = head[0] & 0x0F, head[1] & 0x7F
        if n == 126:
            n = struct.unpack("!H", self.rfile.read(2))[0]
        elif n == 127:
            n = struct.unpack("!Q", self.rfile.read(8))[0]
        mask = self.rfile.read(4) if head[1] & 0x80 else b"\0\0\0\0"
        return opcode, bytes(b ^ mask[i % 4] for i, b in enumerate(self.rfile.read(n)))

    def serve(self):
        while True:
            opcode, payload = self.read()
            if opcode is None or opcode == 0x8:
                self.send(0x8, payload[:2] if opcode == 0x8 else b"")
                return
            if opcode == 0x9:
                self.send(0xA, payload)


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    store = None  # set in main()

    def body(self, kind=dict):
        try:
            b = json.loads(self.raw) if self.raw else kind()
        except ValueError:
            raise HttpError(400, "invalid JSON")
        if not isinstance(b, kind):
            raise HttpError(400, kind.__name__ + " expected")
        return b

    def reply(self, status, obj, ctype="application/json; charset=utf-8"):
        data = obj.encode() if isinstance(obj, str) else json.dumps(obj, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def dispatch(self):
        method, url = self.command, urlsplit(self.path)
        query = {k: v[0] for k, v in parse_qs(url.query).items()}
        parts = [unquote(p) for p in url.path.split("/") if p]
        self.raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))  # always drained
        try:
            if method == "GET" and parts == ["ws", "orders"]:
                return self.websocket(query)
            with self.store.lock:
                result = self.route(method, parts, query)
            if result is None:
                raise HttpError(404, "no route for %s %s" % (method, url.path))
            if not isinstance(result, tuple):
                result = (200, result)
            self.reply(*result)
        except HttpError as e:
            self.reply(e.args[0], {"ok": False, "error": e.args[1]})

    do_GET = do_POST = do_PUT = do_PATCH = dispatch

    def route(self, method, parts, query):
        s, n = self.store, len(parts)
        head = parts[0] if parts else ""
        if (method, parts) == ("GET", ["health"]):
            return 200, "ok", "text/plain; charset=utf-8"
        if (method, parts) == ("GET", ["api", "gsheet"]):
            sheet = query.get("sheet", "products")
            if sheet == "cards":
                return s.cards
            if sheet == "products":
                return [dict(p, in_stock=p["stock_qty"] > 0) for p in s.products]
            raise HttpError(404, "no sheet " + sheet)
        if method == "POST" and head == "auth" and n == 2:
            b = self.body()
            if parts[1] == "send-code":
                return s.send_code(phone_key(b.get("phone")))
            if parts[1] == "verify":
                return s.verify(phone_key(b.get("phone")), b.get("code"))
            if parts[1] == "refresh":
                return s.refresh_session(b.get("refresh"))
        if head == "profile" and n == 2:
            phone = phone_key(parts[1])
            if method == "GET":
                return s.profile(phone)
            if method in ("PUT", "PATCH"):
                return s.update_profile(phone, self.body())
        if head == "addresses" and n == 2:
            phone = phone_key(parts[1])
            if method == "GET":
                return s.addresses.get(phone, [])
            if method == "PUT":
                return s.put_addresses(phone, self.body(list))
        if head == "orders":
            if method == "POST" and n == 1:
                return 201, s.create_order(self.body())
            if method == "GET" and n == 2:
                phone = phone_key(parts[1])
                return sorted((o for o in s.orders.values() if o["phone"] == phone), key=lambda o: -o["id"])
            if method == "POST" and n == 3 and parts[2] == "cancel" and parts[1].isdigit():
                order = s.order(parts[1])
                if order["phone"] != phone_key(self.body().get("phone")):
                    raise HttpError(404, "no such order")
                return s.set_status(order, "cancelled")
        if method == "POST" and parts[:2] == ["admin", "orders"] and n == 4 and parts[3] == "status":
            if not parts[2].isdigit():
                raise HttpError(404, "no such order")
            return s.set_status(s.order(parts[2]), self.body().get("status"))
        if method == "POST" and parts[:2] == ["admin", "doorcode"] and n == 3:
            code = str(self.body().get("code") or "").strip()
            if not code:
                raise HttpError(400, "code required")
            s.doorcodes[phone_key(parts[2])] = {"code": code, "updatedAt": now_ms()}
            return s.doorcode(code)
        if method == "POST" and parts == ["loyalty", "check"]:
            phone = phone_key(self.body().get("phone"))
            s.checks[phone] = time.time()
            # The lookup reads the card afresh: its balance is as of now.
            if phone in s.loyalty:
                s.loyalty[phone]["updatedAt"] = now_ms()
            return 202, {"ok": True, "loyaltyStatus": "pending"}
        if method == "GET" and head == "loyalty" and n == 2:
            return s.loyalty_status(parts[1])
        if method == "GET" and head == "doorcode" and n == 2:
            return s.doorcode(parts[1])
        if head == "push" and n == 2:
            if method == "POST" and parts[1] == "token":
                b = self.body()
                if not isinstance(b.get("token"), str) or not b["token"]:
                    raise HttpError(400, "token required")
                owner = phone_key(b["user_id"]) if b.get("user_id") else ""
                for tokens in s.push.values():
                    tokens.discard(b["token"])
                s.push.setdefault(owner, set()).add(b["token"])
                return {"ok": True, "user_id": owner or None}
            if method == "GET" and parts[1] == "tokens":
                return {"tokens": sorted(s.push.get(phone_key(query.get("phone")), ()))}
        return None

    def websocket(self, query):
        key = self.headers.get("Sec-WebSocket-Key")
        if "websocket" not in (self.headers.get("Upgrade") or "").lower() or not key:
            raise HttpError(400, "WebSocket upgrade expected")
        phone = phone_key(query.get("phone") or query.get("token"))
        accept = base64.b64encode(hashlib.sha1((key + WS_GUID).encode()).digest()).decode()
        # Registered before the handshake's answer, so a change right after the client's open reaches it.
        ws = WebSocket(self)
        with self.store.lock:
            self.store.sockets.setdefault(phone, set()).add(ws)
        self.send_response(101)
        for name, value in (("Upgrade", "websocket"), ("Connection", "Upgrade"), ("Sec-WebSocket-Accept", accept)):
            self.send_header(name, value)
        self.end_headers()
        self.wfile.flush()
        try:
            ws.serve()
        except (OSError, struct.error):
            pass
        finally:
            with self.store.lock:
                self.store.sockets[phone].discard(ws)
            self.close_connection = True


def main():
    ap = argparse.ArgumentParser(description="Stand-in backend for the pet shop app")
    ap.add_argument("--port", type=int, default=8080)
    args = ap.parse_args()
    with open(DATA_FILE, encoding="utf-8") as f:
        Handler.store = Store(json.load(f))
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print("Stub backend on http://127.0.0.1:%d" % args.port, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        server.server_close()


if __name__ == "__main__":
    main()
