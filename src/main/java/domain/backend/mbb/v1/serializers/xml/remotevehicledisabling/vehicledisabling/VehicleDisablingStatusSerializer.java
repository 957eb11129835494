/*
 * Writes a vehicle disabling status element with a fixed sequence of children. The children are
 * clamp state, optional engine status, optional location, optional pearl chain, the UTC time and
 * the status value. The method binds namespace prefixes, opens the caller-named element, and
 * optionally adds an xsi:type attribute. It then reuses one child context for each delegated
 * child, setting its model and element name before each call. Required children are checked in
 * sequence, so a missing later child throws after the earlier children have already been written.
 * The UTC time is written inline in the vehicleDisabling namespace.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehicledisabling.vehicledisabling;

import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.VehicleDisablingStatus;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotevehiclestatus.rvs.ClampStateSerializer;
import domain.backend.mbb.v1.serializers.xml.remotevehicletracking.vehicletracking.EngineStatusSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.LocationSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.PearlChainSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VehicleDisablingStatusSerializer implements IModelSerializer {

	/**
	 * Cast model, reassigned on each call and read throughout the child sequence.
	 */
	private VehicleDisablingStatus model = null;

	public VehicleDisablingStatusSerializer() {
	}

	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		XmlSerializationContext xmlSerializationContext = ((XmlSerializationContext) serializationContext);
		model = (VehicleDisablingStatus) xmlSerializationContext.model;
		XmlSerializationContext subContext;
		KXmlSerializer serializer = xmlSerializationContext.writer;
		// Namespace used directly for the inline utcTime element. The delegated children instead
		// get it through the child context.
		String currentNamespace = "http://www.vw.com/mbb/vehicleDisabling";
		String currentNamespacePrefix = "vehicleDisabling";

		// One child context is shared by all delegates. Its name starts as the caller's name and
		// is overwritten before each delegated child.
		subContext = new XmlSerializationContext(xmlSerializationContext.writer, null, "vehicleDisabling", "http://www.vw.com/mbb/vehicleDisabling", xmlSerializationContext.name);

		// Prefix binding happens only if the caller gave both a namespace and a prefix.
		if (xmlSerializationContext.namespace == null
				|| xmlSerializationContext.namespacePrefix == null) {
		} else {
		 try { serializer.setPrefix(xmlSerializationContext.namespacePrefix,
				xmlSerializationContext.namespace); } catch (IOException e) {
				 Log.e(getClass().getName(), "I/O error while serializing", e); throw
				 new SerializerException( e.getMessage(), e); }
		 
			// Binding vehicleDisabling when the caller's namespace differs gives the children, the
			// inline utcTime and the xsi:type value a declared prefix.
			if (!xmlSerializationContext.namespace
					.equals("http://www.vw.com/mbb/vehicleDisabling")) {
				try { 
 serializer.setPrefix(
						subContext.namespacePrefix, subContext.namespace);
 } catch (IOException e) { 
 Log.e(getClass().getName(), "I/O error while serializing", e); throw new SerializerException( e.getMessage(), e); }
			}
		}

		// The start tag follows the prefix bindings so that their declarations land on this
		// element.
		try { serializer.startTag(
				xmlSerializationContext.namespace,
				xmlSerializationContext.name); } catch (IOException e) {
				 Log.e(getClass().getName(), "I/O error while serializing", e); throw
				 new SerializerException( e.getMessage(), e); }
					

		// Worked example: an xsiType "VehicleDisablingStatus" becomes
		// xsi:type="vehicleDisablingStatus" prefixed as "vehicleDisabling:VehicleDisablingStatus".
		if (xmlSerializationContext.xsiType != null) {
		 try { serializer.attribute("http://www.w3.org/2001/XMLSchema-instance",
					"type", "vehicleDisabling:" +
					xmlSerializationContext.xsiType); } catch (IOException e) {
					 Log.e(getClass().getName(), "I/O error while serializing",
					 e); throw new SerializerException( e.getMessage(), e); }
					 }

		// Clamp state is required and comes first. If it is missing, the method throws after the
		// start tag and any attribute are already written.
		if (!model.hasClampState()) {  
			 Log.d(getClass().getName(),"Missing required Element clampState"); 
			 throw new SerializerException("Missing required Element clampState"); }
			 IModelSerializer clampState_serializer = new ClampStateSerializer();
			 // Setting the name to "clampState" before delegating makes the clamp state serializer
			 // write that element name in the vehicleDisabling namespace.
			 subContext.model = model.getClampState(); subContext.name = "clampState"; clampState_serializer.serialize(subContext);
			 
		// Optional children are written only when present, and always in this order: engine
		// status, location, pearl chain.
		if (model.hasEngineStatus()) {
			IModelSerializer engineStatus_serializer = new EngineStatusSerializer();
			subContext.model = model.getEngineStatus(); subContext.name = "engineStatus"; engineStatus_serializer.serialize(subContext);
		}
		if (model.hasLocation()) {
			IModelSerializer location_serializer = new LocationSerializer();
			subContext.model = model.getLocation(); subContext.name = "location"; location_serializer.serialize(subContext);
		}
			 
		if (model.hasPearlChain()) {
			IModelSerializer pearlChain_serializer = new PearlChainSerializer();
			// The child context's model and name are overwritten before each call, so the order of
			// assignment and delegation must stay paired.
			subContext.model = model.getPearlChain(); subContext.name = "pearlChain"; pearlChain_serializer.serialize(subContext);
		}
		// The UTC time is required. If it is absent, the earlier children already written remain
		// on the writer when the exception is thrown.
		if (!model.hasUtcTime()) { 
			Log.d(getClass().getName(),"Missing required Element utcTime"); 
			throw new SerializerException("Missing required Element utcTime"); 
		}
		 try { 
			 serializer.startTag(currentNamespace, "utcTime"); 
		     // DatatypeHandler turns the calendar into xs:dateTime text. Start tag, text and end
		     // tag share one try block, so an IOException at any step is wrapped the same way.
		     serializer.text(DatatypeHandler.calendarToXsDateTime(model.getUtcTime())); 
		     serializer.endTag(currentNamespace, "utcTime"); 
		 } catch (IOException e) {
			 Log.e(getClass().getName(), "I/O error while serializing", e); throw
			 new SerializerException( e.getMessage(), e); }
			 
		// The status value is required and is the last child before the closing tag.
		if (!model.hasVehicleDisablingStatusEnum()) {  
			 Log.d(getClass().getName(),"Missing required Element vehicleDisablingStatusEnum"); 
			 throw new SerializerException("Missing required Element vehicleDisablingStatusEnum"); }
			 IModelSerializer vehicleDisablingStatusEnum_serializer = new VehicleDisablingStatusEnumSerializer();
			 // The child name "vehicleDisablingStatusEnum" becomes the element name that
			 // VehicleDisablingStatusEnumSerializer opens.
			 subContext.model = model.getVehicleDisablingStatusEnum(); subContext.name = "vehicleDisablingStatusEnum";
			 vehicleDisablingStatusEnum_serializer.serialize(subContext);
			 

		// Closes the outer element under the caller's namespace and name once every child has been
		// written.
		try { serializer.endTag(xmlSerializationContext.namespace,
				xmlSerializationContext.name); } catch (IOException e) {
				 Log.e(getClass().getName(), "I/O error while serializing", e); throw
				 new SerializerException( e.getMessage(), e); }


		return null;
	}

}
