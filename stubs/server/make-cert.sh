#!/bin/sh
# Part of the stand-in web server: makes, in <out dir>, the certificate that the server presents
# for every host the app names, and what a JVM needs to reach the server under those names:
#   keystore.p12     key and certificate (password changeit), read by StandInServer
#                    (-Dstandin.dir=<out dir>, or -Dstandin.keystore=<this>)
#   truststore.p12   the certificate alone: -Djavax.net.ssl.trustStore=<this>
#                    -Djavax.net.ssl.trustStorePassword=changeit
#   cert.pem         the certificate as PEM (e.g. for curl --cacert)
#   hosts            each host name on 127.0.0.1: -Djdk.net.hosts.file=<this>
#   hosts.<n>        the same on 127.0.0.<n>, n = 1..8, for JVMs that run side by side, each with
#                    -Djdk.net.hosts.file=<out dir>/hosts.<n> -Dstandin.address=127.0.0.<n>
# The host names are read at build time from the http(s) URLs in the folders given (the app's
# sources, and data folders), so no list of them is kept here.
# Usage: make-cert.sh <out dir> <folder to scan>...
set -eu
out=$1
shift
mkdir -p "$out"
hosts=$( { echo bellefen.com; echo www.bellefen.com; grep -rhoE 'https?://[A-Za-z0-9.-]+' "$@" 2>/dev/null | sed -E 's#^https?://##; s#\.+$##'; } \
  | tr 'A-Z' 'a-z' | grep -E '^[a-z0-9-]+(\.[a-z0-9-]+)+$' | sort -u)
{
  echo "127.0.0.1 localhost"
  for h in $hosts; do echo "127.0.0.1 $h"; done
} > "$out/hosts.new"
if [ -f "$out/keystore.p12" ] && [ -f "$out/hosts" ] && cmp -s "$out/hosts" "$out/hosts.new"; then
  rm "$out/hosts.new"
  exit 0
fi
san="ip:127.0.0.1,dns:localhost"
for h in $hosts; do san="$san,dns:$h"; done
rm -f "$out/keystore.p12" "$out/truststore.p12" "$out/cert.pem"
keytool -genkeypair -keystore "$out/keystore.p12" -storetype PKCS12 -storepass changeit \
  -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=stand-in server" \
  -ext "SAN=$san" -ext "EKU=serverAuth" >/dev/null 2>&1
keytool -exportcert -keystore "$out/keystore.p12" -storepass changeit -alias standin -rfc \
  -file "$out/cert.pem" >/dev/null 2>&1
keytool -importcert -noprompt -keystore "$out/truststore.p12" -storetype PKCS12 -storepass changeit \
  -alias standin -file "$out/cert.pem" >/dev/null 2>&1
for n in 1 2 3 4 5 6 7 8; do sed "/ localhost$/!s/^127\.0\.0\.1 /127.0.0.$n /" "$out/hosts.new" > "$out/hosts.$n"; done
mv "$out/hosts.new" "$out/hosts"
