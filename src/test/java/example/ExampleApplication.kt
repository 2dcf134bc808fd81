/*
 * Boots a minimal Spring Boot web application whose only endpoint, GET /hello, returns the plain
 * text "hello".
 */
package example

import org.springframework.boot.autoconfigure.SpringBootApplication
import org.springframework.boot.runApplication
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.RestController

@SpringBootApplication
@RestController
open class ExampleApplication {
    /**
     * The test class calls this endpoint to check whether a request passed the security filter.
     */
    @GetMapping("/hello")
    fun hello() = "hello"
}

fun main(args: Array<String>) {
    runApplication<ExampleApplication>(*args)
}
