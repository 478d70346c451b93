#!/usr/bin/env bash
# Starts the app as Android would, here in Robolectric, against the stand-in API server
# (a static file server over stubs/server on the base_url setting), and prints its first screen.
set -euo pipefail
cd "$(dirname "$0")"
python3 -m http.server 8765 --bind 127.0.0.1 --directory stubs/server >/dev/null 2>&1 &
trap 'kill $!' EXIT
mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false 2>&1 | grep -v -e '^\[' -e $'\e'
