# Stand-in for the check-in server, in memory: python3 stubs/doll_server.py PORT
import base64, itertools, json, sys
from http.server import BaseHTTPRequestHandler, HTTPServer

users, ids = {}, itertools.count(1)  # token: (user id, {delete route: record})


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        name = self.headers.get("Authorization", "").removeprefix("Bearer").strip()
        user, mine = users.setdefault(name, (len(users) + 1, {}))
        route, code, body = name and self.command + self.path, 200, None
        if route == "GET/me":
            body = {"id": user, "name": name}
        elif route == "GET/checkins":
            body = list(mine.values())
        elif route == "POST/checkins":
            draft, id = json.loads(self.rfile.read(int(self.headers["Content-Length"]))), next(ids)
            body = mine[f"DELETE/checkins/{id}"] = {"id": id, "note": draft["note"], "size": len(base64.b64decode(draft["photo"]))}
        elif route in mine:
            body = mine.pop(route)
        else:
            code = 404 if name else 401
        self.send_response(code)
        self.end_headers()
        self.wfile.write(json.dumps(body).encode())

    do_POST = do_DELETE = do_GET


HTTPServer(("127.0.0.1", int(sys.argv[1])), Handler).serve_forever()
