// Stand-in for the Supabase project that the app's remote repositories talk to (explore's showcase,
// recruitment, the store's photo upload). A small HTTP server on 127.0.0.1, at the port of
// BuildConfig.SUPABASE_URL, checking the anon key of BuildConfig.SUPABASE_ANON_KEY. It holds the
// tables of stubs/seed/*.json in memory and answers as PostgREST does under /rest/v1/ (filters eq.,
// in.(), ilike., or=(), order=; JSON inserts with the constraints of stubs/seed/schema.json;
// rpc/increment_showcase_view) and as Supabase Storage does under /storage/v1/ (upload, public
// download). The same server answers Google's Directions API (DirectionsStandIn). The tests and the start
// command start it; it is no part of the app.
package stubs

import com.example.rubikalikepro.BuildConfig
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.BindException
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.Executors

object SupabaseStandIn {

    /** The running server is kept in the system properties, so each class loader of the JVM finds it. */
    private const val KEY = "rubikalikepro.supabase.standin"

    /** Starts the server unless it runs already in this JVM; waits while another process holds the port. */
    fun start() {
        synchronized(System.getProperties()) { startOnce() }
    }

    private fun startOnce() {
        if (System.getProperties()[KEY] != null || BuildConfig.SUPABASE_URL.isBlank()) return
        val port = URI(BuildConfig.SUPABASE_URL).port
        val server = run {
            repeat(120) {
                try {
                    return@run HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
                } catch (e: BindException) {
                    Thread.sleep(1000)
                }
            }
            HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        }
        server.createContext("/", Handler(BuildConfig.SUPABASE_ANON_KEY, File("stubs/seed")))
        server.createContext("/maps/api/directions/json", DirectionsStandIn.Handler())
        server.executor = Executors.newCachedThreadPool { Thread(it, "supabase-stand-in").apply { isDaemon = true } }
        server.start()
        System.getProperties()[KEY] = server
    }

    /** Stops the server; the next [start] begins again from the seed data. */
    fun stop() {
        synchronized(System.getProperties()) { (System.getProperties().remove(KEY) as? HttpServer)?.stop(0) }
    }

    private class Failure(val status: Int, val code: String, message: String) : Exception(message)

    private class Handler(private val anonKey: String, seedDir: File) : HttpHandler {
        private val gson = Gson()
        private val schema = JsonParser.parseString(File(seedDir, "schema.json").readText()).asJsonObject
        private val constraints = schema.getAsJsonObject("tables")
        private val buckets = schema.getAsJsonArray("buckets").map { it.asString }
        private val tables: Map<String, MutableList<JsonObject>> =
            seedDir.listFiles { f -> f.name.endsWith(".json") && f.name != "schema.json" }!!
                .associate { f -> f.name.removeSuffix(".json") to readRows(f) } +
                constraints.keySet().associateWith { mutableListOf() }
        private val objects = mutableMapOf<String, Pair<String, ByteArray>>()

        override fun handle(exchange: HttpExchange) = exchange.use {
            try {
                synchronized(this) { route(exchange) }
            } catch (f: Failure) {
                reply(exchange, f.status, gson.toJson(mapOf("code" to f.code, "message" to f.message)))
            } catch (e: Exception) {
                reply(exchange, 500, gson.toJson(mapOf("code" to "XX000", "message" to e.toString())))
            }
        }

        private fun route(exchange: HttpExchange) {
            val path = exchange.requestURI.rawPath.split('/').filter { it.isNotEmpty() }.map { decode(it) }
            val method = exchange.requestMethod
            // Any stored object is served here, whatever its bucket. Supabase serves this public
            // path only for buckets marked public.
            if (path.take(4) == listOf("storage", "v1", "object", "public") && method == "GET") {
                val (type, bytes) = objects[path.drop(4).joinToString("/")]
                    ?: throw Failure(404, "not_found", "Object not found")
                return reply(exchange, 200, bytes, type)
            }
            val headers = exchange.requestHeaders
            val bearer = headers.getFirst("Authorization")
            // Only the anon key gets through, in apikey and, when sent, in Authorization. Supabase
            // also accepts any other valid JWT of the project, such as a signed-in user's token,
            // which gets 401 here.
            if (headers.getFirst("apikey") != anonKey || (bearer != null && bearer != "Bearer $anonKey")) {
                throw Failure(401, "PGRST301", "Invalid API key")
            }
            val body = exchange.requestBody.readBytes()
            when {
                path.take(3) == listOf("storage", "v1", "object") && method in setOf("POST", "PUT") ->
                    upload(exchange, path.drop(3), body, method == "PUT" || headers.getFirst("x-upsert") == "true")
                path.take(3) == listOf("rest", "v1", "rpc") && path.size == 4 && method == "POST" ->
                    rpc(exchange, path[3], parseJson(body))
                path.take(2) == listOf("rest", "v1") && path.size == 3 && method == "GET" ->
                    reply(exchange, 200, gson.toJson(select(table(path[2]), query(exchange))))
                path.take(2) == listOf("rest", "v1") && path.size == 3 && method == "POST" ->
                    insert(exchange, path[2], parseJson(body), headers.getFirst("Prefer").orEmpty())
                else -> throw Failure(404, "PGRST000", "No route for $method ${exchange.requestURI.rawPath}")
            }
        }

        // ── PostgREST reads ──

        private fun select(rows: List<JsonObject>, params: List<Pair<String, String>>): List<JsonObject> {
            // Columns come from the rows present, so on an empty table every filter or order fails
            // with 42703. PostgREST knows the schema and returns an empty array instead.
            val columns = rows.flatMap { it.keySet() }.toSet()
            var result = rows.toList()
            for ((key, value) in params) {
                // select= is ignored and whole rows come back, whereas PostgREST returns only the
                // listed columns. limit= and offset= are unknown here and fail as missing columns,
                // while PostgREST pages by them.
                when (key) {
                    "select" -> Unit
                    "order" -> result = result.sortedWith(ordering(value, columns))
                    "or" -> {
                        val conditions = splitTopLevel(value.removeSurrounding("(", ")")).map { cond ->
                            val column = cond.substringBefore('.')
                            column to cond.substringAfter('.')
                        }
                        conditions.forEach { (column, _) -> checkColumn(column, columns) }
                        result = result.filter { row -> conditions.any { (c, f) -> matches(row[c], f) } }
                    }
                    else -> {
                        checkColumn(key, columns)
                        result = result.filter { matches(it[key], value) }
                    }
                }
            }
            return result
        }

        /** `filter` is `op.value`: eq., in.(a,b), ilike.pattern (`*` and `%` match any text). */
        private fun matches(cell: JsonElement?, filter: String): Boolean {
            val text = cell?.takeIf { it.isJsonPrimitive }?.asString
            val op = filter.substringBefore('.')
            val arg = filter.substringAfter('.', "")
            // Only eq, in and ilike exist here, while PostgREST has many more operators (neq, gt,
            // like, is and so on) and negation with not. In ilike, _ matches only itself, not any
            // single character as in PostgreSQL.
            return when (op) {
                "eq" -> text == arg
                "in" -> text in splitTopLevel(arg.removeSurrounding("(", ")")).map { it.trim('"') }
                "ilike" -> text != null && Regex(
                    arg.split('*', '%').joinToString(".*") { Regex.escape(it) },
                    RegexOption.IGNORE_CASE
                ).matches(text)
                else -> throw Failure(400, "PGRST100", "failed to parse filter ($filter)")
            }
        }

        /** `col.asc,col2.desc`; nulls last when ascending and first when descending, as in PostgreSQL. */
        private fun ordering(spec: String, columns: Set<String>): Comparator<JsonObject> =
            spec.split(',').map { term ->
                val column = term.substringBefore('.')
                checkColumn(column, columns)
                // A third part such as nullsfirst or nullslast is ignored here, while PostgREST
                // honours it.
                val sign = if (term.split('.').getOrNull(1) == "desc") -1 else 1
                Comparator<JsonObject> { a, b ->
                    val x = a[column]?.takeUnless { it.isJsonNull }
                    val y = b[column]?.takeUnless { it.isJsonNull }
                    when {
                        x == null || y == null -> sign * compareValues(x == null, y == null)
                        x.asJsonPrimitive.isNumber && y.asJsonPrimitive.isNumber -> sign * x.asDouble.compareTo(y.asDouble)
                        else -> sign * x.asString.compareTo(y.asString)
                    }
                }
            }.reduce { acc, next -> acc.thenComparing(next) }

        // ── PostgREST writes ──

        private fun insert(exchange: HttpExchange, name: String, body: JsonElement, prefer: String) {
            val rows = table(name)
            val rules = constraints.getAsJsonObject(name)
                ?: throw Failure(403, "42501", "new row violates row-level security policy for table \"$name\"")
            val columns = rules.getAsJsonArray("columns").map { it.asString }
            val news = (if (body.isJsonArray) body.asJsonArray.toList() else listOf(body)).map {
                if (it.isJsonObject) it.asJsonObject else throw Failure(400, "PGRST102", "Rows must be JSON objects")
            }
            // Rows are added one at a time, so when a later row of an array fails, the earlier
            // ones stay in the table. PostgREST inserts the whole body in one transaction and
            // keeps none of it.
            for (row in news) {
                row.keySet().firstOrNull { it !in columns }?.let {
                    throw Failure(400, "PGRST204", "Could not find the '$it' column of '$name' in the schema cache")
                }
                rules.getAsJsonArray("required").map { it.asString }.forEach { column ->
                    val value = row[column]?.takeUnless { it.isJsonNull }
                        ?: throw Failure(400, "23502", "null value in column \"$column\" violates not-null constraint")
                    if (value.isJsonPrimitive && value.asString.isBlank()) {
                        throw Failure(400, "23514", "new row for relation \"$name\" violates check constraint \"${column}_not_blank\"")
                    }
                }
                rules.getAsJsonObject("allowed")?.entrySet()?.forEach { (column, allowed) ->
                    val value = row[column]?.takeUnless { it.isJsonNull }?.asString
                    if (value != null && allowed.asJsonArray.none { it.asString == value }) {
                        throw Failure(400, "22P02", "invalid input value for enum ${name}_$column: \"$value\"")
                    }
                }
                rules.getAsJsonObject("limit")?.let { limit ->
                    val column = limit["column"].asString
                    val since = Instant.now().minus(1, ChronoUnit.HOURS)
                    val recent = rows.count { it[column] == row[column] && Instant.parse(it["created_at"].asString) > since }
                    if (row[column]?.isJsonNull == false && recent >= limit["per_hour"].asInt) {
                        throw Failure(403, "42501", "new row violates row-level security policy for table \"$name\"")
                    }
                }
                if (!row.has("id")) row.addProperty("id", UUID.randomUUID().toString())
                row.addProperty("created_at", Instant.now().toString())
                rows += row
            }
            if ("return=representation" in prefer) reply(exchange, 201, gson.toJson(news)) else reply(exchange, 201, ByteArray(0), null)
        }

        private fun rpc(exchange: HttpExchange, function: String, args: JsonElement) {
            val postId = args.takeIf { it.isJsonObject }?.asJsonObject?.get("post_id")?.asString
            if (function != "increment_showcase_view" || postId == null) {
                throw Failure(404, "PGRST202", "Could not find the function public.$function in the schema cache")
            }
            table("showcase_items").filter { it["id"]?.asString == postId }.forEach { row ->
                val views = row["view_count"]?.takeUnless { it.isJsonNull }?.asLong ?: 0
                row.addProperty("view_count", views + 1)
            }
            reply(exchange, 204, ByteArray(0), null)
        }

        // ── Storage ──

        private fun upload(exchange: HttpExchange, path: List<String>, body: ByteArray, upsert: Boolean) {
            if (path.size < 2) throw Failure(400, "InvalidKey", "Invalid key")
            if (path[0] !in buckets) throw Failure(404, "NoSuchBucket", "Bucket not found")
            if (body.isEmpty()) throw Failure(400, "InvalidRequest", "Empty file")
            val key = path.joinToString("/")
            if (key in objects && !upsert) throw Failure(409, "Duplicate", "The resource already exists")
            objects[key] = (exchange.requestHeaders.getFirst("Content-Type") ?: "application/octet-stream") to body
            reply(exchange, 200, gson.toJson(mapOf("Key" to key, "Id" to UUID.randomUUID().toString())))
        }

        // ── helpers ──

        private fun table(name: String) =
            tables[name] ?: throw Failure(404, "PGRST205", "Could not find the table 'public.$name' in the schema cache")

        private fun checkColumn(column: String, columns: Set<String>) {
            if (column !in columns) throw Failure(400, "42703", "column $column does not exist")
        }

        private fun query(exchange: HttpExchange) =
            exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.map {
                decode(it.substringBefore('=')) to decode(it.substringAfter('=', ""))
            }

        private fun parseJson(body: ByteArray): JsonElement = try {
            JsonParser.parseString(String(body, Charsets.UTF_8)).also { check(it.isJsonObject || it.isJsonArray) }
        } catch (e: Exception) {
            throw Failure(400, "PGRST102", "Empty or invalid json")
        }

        /** Splits on the commas that stand outside parentheses. */
        private fun splitTopLevel(list: String): List<String> {
            var depth = 0
            val parts = mutableListOf(StringBuilder())
            for (c in list) {
                when {
                    c == ',' && depth == 0 -> parts += StringBuilder()
                    else -> {
                        if (c == '(') depth++ else if (c == ')') depth--
                        parts.last().append(c)
                    }
                }
            }
            return parts.map { it.toString() }.filter { it.isNotEmpty() }
        }

        private fun decode(s: String): String = URLDecoder.decode(s, "UTF-8")

        private fun reply(exchange: HttpExchange, status: Int, json: String) =
            reply(exchange, status, json.toByteArray(), "application/json; charset=utf-8")

        private fun reply(exchange: HttpExchange, status: Int, bytes: ByteArray, type: String?) {
            type?.let { exchange.responseHeaders["Content-Type"] = it }
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }

        /** Rows of a seed file; a text value `now`, `now-3d` or `now+12h` stands for that time at start. */
        private fun readRows(file: File): MutableList<JsonObject> =
            JsonParser.parseString(file.readText()).asJsonArray.map { row ->
                row.asJsonObject.apply {
                    entrySet().toList().forEach { (k, v) ->
                        val m = Regex("""now(?:([+-]\d+)([dh]))?""").matchEntire(if (v.isJsonPrimitive) v.asString else "")
                        if (m != null) {
                            val amount = m.groupValues[1].ifEmpty { "0" }.toLong()
                            val unit = if (m.groupValues[2] == "h") ChronoUnit.HOURS else ChronoUnit.DAYS
                            add(k, JsonPrimitive(Instant.now().truncatedTo(ChronoUnit.SECONDS).plus(amount, unit).toString()))
                        }
                    }
                }
            }.toMutableList()
    }
}
