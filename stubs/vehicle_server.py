# Stand-in for the vehicle web service, a server that can't be had here.
# Usage: python3 stubs/vehicle_server.py [PORT] [RECORDS]   (defaults: 8080, stubs/vehicles.json)
# Listens on 127.0.0.1. For each GET it takes the last double-quoted value of the decoded request
# and answers the record whose reg_no equals it, as a JSON object, or null when there is none.
import json
import re
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import unquote

port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
with open(sys.argv[2] if len(sys.argv) > 2 else "stubs/vehicles.json") as f:
    records = json.load(f)


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        quoted = re.findall(r'"([^"]*)"', unquote(self.path))
        plate = quoted[-1] if quoted else None
        body = json.dumps(next((r for r in records if r["reg_no"] == plate), None)).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


server = HTTPServer(("127.0.0.1", port), Handler)
print("vehicle service on http://127.0.0.1:%d/" % port, flush=True)
server.serve_forever()
