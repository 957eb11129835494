/*
 * Writes one service entry model as an XML element into the caller's kXML writer. The id and
 * serviceVersion attributes are required. Optional children follow in fixed order: backendInfo
 * items, codedServiceState, jobEntry items, then operationEntry items. Each child goes to its own
 * serializer through one reused child context, ictx, in the service-management namespace with
 * prefix sm, so all nested output lands in the same stream.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.BackendInfoType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.JobEntryType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.OperationEntryType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.ServiceEntryType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class ServiceEntryTypeSerializer implements IModelSerializer {

	/**
	 * Replaced on every call, so concurrent use of one instance would mix up models.
	 */
	private ServiceEntryType model = null;

	public Object serialize(SerializationContext sc)
			throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext) sc;
		model = (ServiceEntryType) ctx.model;
		KXmlSerializer writer = ctx.writer;
		String cns = "http://www.vw.com/mbb/serviceManagement";
		String cnsp = "sm";
		// Shared by every nested call below. Each call sets model and name just before it
		// serializes, so a value left from the previous child never carries over.
		XmlSerializationContext ictx = new XmlSerializationContext(ctx.writer,
				null, "sm", "http://www.vw.com/mbb/serviceManagement",
				ctx.name);

		try {
			// When the outer namespace is not the service-management one, sm is bound as well so
			// the attributes and children resolve. Both bindings must come before startTag.
			if (ctx.namespace != null && ctx.namespacePrefix != null) {
				writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
				if (!ctx.namespace
						.equals("http://www.vw.com/mbb/serviceManagement")) {
					writer.setPrefix(ictx.namespacePrefix, ictx.namespace);
				}

			}

			writer.startTag(ctx.namespace, ctx.name);
			{
				// Attribute models
				if (!model.hasId()) {
					Log.d(getClass().getName(),
							"Missing required attribute id");
					throw new SerializerException(
							"Missing required attribute id");
				}
				writer.attribute(ictx.namespace, "id", model.getId());

				// serviceVersion is checked after id has been written, so a failure here leaves a
				// partly written start tag.
				if (!model.hasServiceVersion()) {
					Log.d(getClass().getName(),
							"Missing required attribute serviceVersion");
					throw new SerializerException(
							"Missing required attribute serviceVersion");
				}
				writer.attribute(ictx.namespace, "serviceVersion",
						model.getServiceVersion());

				// The xsi:type value gets the sm: prefix and has to be written before any child
				// element.
				if (ctx.xsiType != null) {
					writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "sm:"+ctx.xsiType); 
				}
				// Each list item is cast to BackendInfoType and written in list order with a fresh
				// serializer. An item of another type raises ClassCastException, which is not
				// wrapped in SerializerException.
				if (model.hasBackendInfo()) {
					List elementList = model.getBackendInfo();
					Iterator itr = elementList.iterator();
					while (itr.hasNext()) {
						ictx.model = (BackendInfoType) itr.next();
						ictx.name = "backendInfo";
						IModelSerializer bIS = new BackendInfoTypeSerializer();
						bIS.serialize(ictx);
					}
				}

				// Written only when present, after all backendInfo items and before any jobEntry
				// items.
				if (model.hasCodedServiceState()) {
					IModelSerializer itemSer = new CodedServiceStateSerializer();
					ictx.model = model.getCodedServiceState();
					ictx.name = "codedServiceState";
					itemSer.serialize(ictx);

				}

				// Each job entry becomes a jobEntry element in list order; an empty list with
				// hasJobEntry true writes nothing.
				if (model.hasJobEntry()) {
					List elementList = model.getJobEntry();
					Iterator itr = elementList.iterator();
					while (itr.hasNext()) {
						IModelSerializer itemSer = new JobEntryTypeSerializer();
						ictx.model = (JobEntryType) itr.next();
						ictx.name = "jobEntry";
						itemSer.serialize(ictx);

					}
				}

				// Each operation entry is written by OperationEntryTypeSerializer, which builds
				// its own child context and throws if that entry lacks an id or protocol.
				if (model.hasOperationEntry()) {
					List elementList = model.getOperationEntry();
					Iterator itr = elementList.iterator();
					while (itr.hasNext()) {
						IModelSerializer itemSer = new OperationEntryTypeSerializer();
						ictx.model = (OperationEntryType) itr.next();
						ictx.name = "operationEntry";
						itemSer.serialize(ictx);

					}
				}
			}
			writer.endTag(ctx.namespace, ctx.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			// Writer I/O failures are logged and wrapped, so callers only have to handle
			// SerializerException.
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

}
