/*
 * Writes a PnC contract element and its twelve required children, in the fixed order of the blocks
 * below, into the context's KXmlSerializer. Three children (activationState, blocking and
 * contractState) go through nested serializers that share one child context, and its model and
 * name are reset before each call. The rest are written directly as text elements in
 * THIS_NAMESPACE. The first absent child stops the run with a SerializerException, and everything
 * written before it stays in the writer. PncUpdateStatusReqTypeSerializer calls this for its
 * pncContractInfo member.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncupdatestatusreq;

import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncContractInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * PnC contract
 */
public class PncContractInfoTypeSerializer implements IModelSerializer {

	/*
	 * Model
	 */
	private PncContractInfoType model = null;

	/**
	 * All input comes from the context: model, writer, element name, namespace, prefix and
	 * xsiType. The method returns null because its result is the XML written to the shared writer,
	 * and a model that is not a PncContractInfoType makes the cast throw ClassCastException.
	 */
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		/*
		 * Set serialization context
		 */
		XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
		// The model field is reassigned on every call, so it holds the model of the current or
		// most recent call.
		model = (PncContractInfoType) xmlSerializationContext.model;
		KXmlSerializer serializer = xmlSerializationContext.writer;
		// This namespace is used for every child element this method writes, whatever namespace
		// the parent chose for the outer element.
		final String THIS_NAMESPACE = "http://www.vw.com/mbb/pncUpdateStatusReq";
		final String THIS_NAMESPACE_PREFIX = "pncUpdateStatusReq";
		/*
		 * Preparation of new XML context
		 */
		XmlSerializationContext newXmlSerializationContext = new XmlSerializationContext(xmlSerializationContext.writer, null, THIS_NAMESPACE_PREFIX, THIS_NAMESPACE, xmlSerializationContext.name);
		// The child context built above shares the parent's writer. It is passed to each nested
		// serializer with its model and name overwritten first.
		try {
			/*
			 * Namespace handling
			 */
			if (xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null) {
				serializer.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);
				// When the outer element sits in another namespace, the module prefix is bound as
				// well. It is then declared on the outer element before the children in
				// THIS_NAMESPACE are written.
				if (!xmlSerializationContext.namespace.equals(THIS_NAMESPACE)) {
					serializer.setPrefix(newXmlSerializationContext.namespacePrefix, newXmlSerializationContext.namespace);
				}
			}
			// Any setPrefix call must come before this startTag to take effect on this element.
			// The xsi:type attribute must follow it before any child content.
			serializer.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
			 /*
             * Set xsi type value   
             */
            if (xmlSerializationContext.xsiType != null) {
                // The attribute value joins the module prefix and the context's xsiType, so an
                // xsiType of PncContractInfoType gives pncUpdateStatusReq:PncContractInfoType. It
                // is put in the XML Schema instance namespace.
                serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", THIS_NAMESPACE_PREFIX + ":" + xmlSerializationContext.xsiType);
            }
			/*
			 * Serialize member value of activationState
			 */
			if (model.hasActivationState()) {
				 StateTypeSerializer activationStateSerializer = new StateTypeSerializer();
				// Model and name must be set on the shared child context right before each nested
				// call, because the next child block overwrites them again.
				newXmlSerializationContext.model = model.getActivationState();
				newXmlSerializationContext.name = "activationState";
				activationStateSerializer.serialize(newXmlSerializationContext);
			} else {				
				Log.d(getClass().getName(), "Missing required Element activationState");
				// This is thrown after the outer start tag is written and outside the IOException
				// catch. It reaches the caller unchanged, and the outer element is left open in
				// the writer.
				throw new SerializerException("Missing required Element activationState");				
			}
			/*
			 * Serialize member value of blocking
			 */
			if (model.hasBlocking()) {
				 StateTypeSerializer blockingSerializer = new StateTypeSerializer();
				newXmlSerializationContext.model = model.getBlocking();
				newXmlSerializationContext.name = "blocking";
				blockingSerializer.serialize(newXmlSerializationContext);
			} else {				
				Log.d(getClass().getName(), "Missing required Element blocking");
				throw new SerializerException("Missing required Element blocking");				
			}
			/*
			 * Serialize member value of certValidityEnd
			 */
			if (model.hasCertValidityEnd()) {
				 serializer.startTag(THIS_NAMESPACE, "certValidityEnd");
                 // DatatypeHandler.calendarToXsDateTime turns the calendar value into the element
                 // text.
                 serializer.text(DatatypeHandler.calendarToXsDateTime(model.getCertValidityEnd()));
                 serializer.endTag(THIS_NAMESPACE, "certValidityEnd");
			} else {				
				Log.d(getClass().getName(), "Missing required Element certValidityEnd");
				throw new SerializerException("Missing required Element certValidityEnd");				
			}
			/*
			 * Serialize member value of certValidityStart
			 */
			if (model.hasCertValidityStart()) {
				 serializer.startTag(THIS_NAMESPACE, "certValidityStart");
                 serializer.text(DatatypeHandler.calendarToXsDateTime(model.getCertValidityStart()));
                 serializer.endTag(THIS_NAMESPACE, "certValidityStart");
			} else {				
				Log.d(getClass().getName(), "Missing required Element certValidityStart");
				throw new SerializerException("Missing required Element certValidityStart");				
			}
			/*
			 * Serialize member value of contractMemoryIndex
			 */
			if (model.hasContractMemoryIndex()) {
				 serializer.startTag(THIS_NAMESPACE, "contractMemoryIndex");
                 // Numbers are written in decimal by Long.toString, so an index of 3 becomes the
                 // text 3.
                 serializer.text(Long.toString(model.getContractMemoryIndex()));
                 serializer.endTag(THIS_NAMESPACE, "contractMemoryIndex");
			} else {				
				Log.d(getClass().getName(), "Missing required Element contractMemoryIndex");
				throw new SerializerException("Missing required Element contractMemoryIndex");				
			}
			/*
			 * Serialize member value of contractState
			 */
			if (model.hasContractState()) {
				 ContractStateTypeSerializer contractStateSerializer = new ContractStateTypeSerializer();
				newXmlSerializationContext.model = model.getContractState();
				newXmlSerializationContext.name = "contractState";
				// contractState reuses the same child context, now named contractState, so
				// ContractStateTypeSerializer writes its element in the child context's namespace.
				contractStateSerializer.serialize(newXmlSerializationContext);
			} else {				
				Log.d(getClass().getName(), "Missing required Element contractState");
				throw new SerializerException("Missing required Element contractState");				
			}
			/*
			 * Serialize member value of currencyUnit
			 */
			if (model.hasCurrencyUnit()) {
				 serializer.startTag(THIS_NAMESPACE, "currencyUnit");
                 // String members such as currencyUnit, id and name go into the element text as
                 // the model returns them.
                 serializer.text(model.getCurrencyUnit());
                 serializer.endTag(THIS_NAMESPACE, "currencyUnit");
			} else {				
				Log.d(getClass().getName(), "Missing required Element currencyUnit");
				throw new SerializerException("Missing required Element currencyUnit");				
			}
			/*
			 * Serialize member value of id
			 */
			if (model.hasId()) {
				 serializer.startTag(THIS_NAMESPACE, "id");
                 serializer.text(model.getId());
                 serializer.endTag(THIS_NAMESPACE, "id");
			} else {				
				Log.d(getClass().getName(), "Missing required Element id");
				throw new SerializerException("Missing required Element id");				
			}
			/*
			 * Serialize member value of maxPriceMultiplier
			 */
			if (model.hasMaxPriceMultiplier()) {
				 serializer.startTag(THIS_NAMESPACE, "maxPriceMultiplier");
                 serializer.text(Long.toString(model.getMaxPriceMultiplier()));
                 serializer.endTag(THIS_NAMESPACE, "maxPriceMultiplier");
			} else {				
				Log.d(getClass().getName(), "Missing required Element maxPriceMultiplier");
				throw new SerializerException("Missing required Element maxPriceMultiplier");				
			}
			/*
			 * Serialize member value of maxPriceValue
			 */
			if (model.hasMaxPriceValue()) {
				 serializer.startTag(THIS_NAMESPACE, "maxPriceValue");
                 serializer.text(Long.toString(model.getMaxPriceValue()));
                 serializer.endTag(THIS_NAMESPACE, "maxPriceValue");
			} else {				
				Log.d(getClass().getName(), "Missing required Element maxPriceValue");
				throw new SerializerException("Missing required Element maxPriceValue");				
			}
			/*
			 * Serialize member value of name
			 */
			if (model.hasName()) {
				 serializer.startTag(THIS_NAMESPACE, "name");
                 serializer.text(model.getName());
                 serializer.endTag(THIS_NAMESPACE, "name");
			} else {				
				Log.d(getClass().getName(), "Missing required Element name");
				throw new SerializerException("Missing required Element name");				
			}
			/*
			 * Serialize member value of priority
			 */
			if (model.hasPriority()) {
				 serializer.startTag(THIS_NAMESPACE, "priority");
                 serializer.text(Long.toString(model.getPriority()));
                 serializer.endTag(THIS_NAMESPACE, "priority");
			} else {				
				Log.d(getClass().getName(), "Missing required Element priority");
				throw new SerializerException("Missing required Element priority");				
			}
			// The element closes with the same namespace and name as its start tag, and only after
			// all twelve children were written.
			serializer.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing",e);
			// Wrapping keeps the message and the cause, so callers only handle
			// SerializerException.
			throw new SerializerException(e.getMessage(), e);
		}
	}

}
