/*
 * Tests the entity mappings against the railways persistence unit. Each test gets a fresh entity
 * manager with an open transaction and two new stations, and that transaction is rolled back
 * afterwards. Most tests write entities, then flush and clear them, and find them again. The
 * assertions therefore check what the database returns rather than cached objects.
 */
package org.ixbefen.generateentities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.PersistenceException;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs each job through the railways persistence unit on MariaDB, inside a transaction that is
 * rolled back, so the database is left as it was found.
 */
public class RailwaysTest {

	/**
	 * Shared by all tests; it is created once in open and closed in close.
	 */
	private static EntityManagerFactory emf;
	private EntityManager em;
	private Station from;
	private Station to;

	@BeforeClass
	public static void open() {
		emf = Persistence.createEntityManagerFactory("railways");
	}

	@AfterClass
	public static void close() {
		emf.close();
	}

	@Before
	public void begin() {
		em = emf.createEntityManager();
		em.getTransaction().begin();
		from = new Station("TST-A", "Test Alpha");
		to = new Station("TST-B", "Test Beta");
		em.persist(from);
		em.persist(to);
	}

	@After
	public void rollback() {
		// A test may already have rolled back, as trainWithoutDestinationIsRefused does, so
		// rollback runs only while the transaction is still active.
		if (em.getTransaction().isActive()) {
			em.getTransaction().rollback();
		}
		em.close();
	}

	private Train persistTrain(int number) {
		// The destination comes before the origin in the constructor, so the train runs from TST-A
		// to TST-B.
		Train train = new Train(number, to, from, "Test " + number, Time.valueOf("09:15:00"), Time.valueOf("10:40:00"));
		em.persist(train);
		return train;
	}

	private void reload() {
		// Flush sends the pending inserts inside the open transaction; clear then detaches
		// everything, so the next find loads the rows and their inverse collections anew.
		em.flush();
		em.clear();
	}

	@Test
	public void stationIsFoundByItsCode() {
		reload();
		assertEquals("Test Alpha", em.find(Station.class, "TST-A").getName());
		assertNull(em.find(Station.class, "TST-NONE"));
	}

	@Test
	public void trainIsFoundWithItsStationsAndListedByThem() {
		persistTrain(90001);
		reload();
		Train train = em.find(Train.class, 90001);
		assertEquals("TST-A", train.getStationByFrom().getCode());
		assertEquals("Test Beta", train.getStationByTo().getName());
		assertEquals("Test 90001", train.getName());
		assertEquals(Time.valueOf("09:15:00"), train.getDepartTime());
		assertEquals(Time.valueOf("10:40:00"), train.getArrivalTime());
		// Exactly one train is expected, since both stations are new in this test's transaction.
		assertEquals(Set.of(90001), numbers(em.find(Station.class, "TST-A").getTrainsForFrom()));
		assertEquals(Set.of(90001), numbers(em.find(Station.class, "TST-B").getTrainsForTo()));
	}

	@Test
	public void stopsAreKeyedByTrainAndSerialNumber() {
		Train train = persistTrain(90002);
		em.persist(new Stop(new StopId(90002, 1), from, train, Time.valueOf("09:10:00"), Time.valueOf("09:15:00")));
		// This stop is built without a train; the test expects the train to come back through the
		// key's train number after reload.
		em.persist(new Stop(new StopId(90002, 2), to, Time.valueOf("10:40:00"), Time.valueOf("10:45:00")));
		reload();
		Stop second = em.find(Stop.class, new StopId(90002, 2));
		assertEquals("TST-B", second.getStation().getCode());
		assertEquals(Time.valueOf("10:40:00"), second.getArrivalTime());
		assertEquals(Time.valueOf("10:45:00"), second.getDepartureTime());
		assertEquals(90002, second.getTrain().getNumber());
		assertEquals("TST-A", em.find(Stop.class, new StopId(90002, 1)).getStation().getCode());
		assertEquals(Set.of(1, 2), em.find(Train.class, 90002).getStops().stream()
				.map(s -> s.getId().getSerialNumber()).collect(Collectors.toSet()));
		assertEquals(1, em.find(Station.class, "TST-B").getStops().size());
	}

	@Test
	public void routeIsListedByBothItsStations() {
		em.persist(new Route(90003, from, to));
		reload();
		Route fromA = em.find(Station.class, "TST-A").getRoutesForFrom().iterator().next();
		assertEquals(90003, fromA.getId());
		assertEquals("TST-B", fromA.getStationByTo().getCode());
		assertEquals(1, em.find(Station.class, "TST-B").getRoutesForTo().size());
		// TST-A is only an origin here, so no route arrives at it.
		assertEquals(0, em.find(Station.class, "TST-A").getRoutesForTo().size());
	}

	@Test
	public void trainWithoutDestinationIsRefused() {
		Train train = new Train(90004, null, from, "No destination", Time.valueOf("09:15:00"),
				Time.valueOf("10:40:00"));
		// Persist alone may only queue the insert; flush forces it, so the missing destination
		// fails inside the assertion.
		assertThrows(PersistenceException.class, () -> {
			em.persist(train);
			em.flush();
		});
		// The explicit rollback and clear discard the failed train, so find must return null.
		em.getTransaction().rollback();
		em.clear();
		assertNull(em.find(Train.class, 90004));
	}

	@Test
	public void timeKeepsOnlyTheTimeOfDay() {
		Train train = persistTrain(90005);
		// GregorianCalendar months count from zero, so 4 is May; the change is made on the managed
		// train and written by the flush in reload.
		train.setDepartTime(new GregorianCalendar(2026, 4, 17, 14, 5, 30).getTime());
		reload();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Only the time of day is expected back, dated 1970-01-01.
		assertEquals("1970-01-01 14:05:30", format.format(em.find(Train.class, 90005).getDepartTime()));
	}

	private static Set<Integer> numbers(Set<Train> trains) {
		return trains.stream().map(Train::getNumber).collect(Collectors.toSet());
	}

}
