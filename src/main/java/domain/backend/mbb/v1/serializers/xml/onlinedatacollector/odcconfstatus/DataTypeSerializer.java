/*
 * Writes a DataType as an XML element holding any subset of six optional problem reports, each
 * handed to its own serializer. One sub-context in this type's namespace is reused for every
 * child, with its model and element name reset before each call. Children appear in the order
 * checked below. When none is present, the result is an empty element.
 */
package domain.backend.mbb.v1.serializers.xml.onlinedatacollector.odcconfstatus;

import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.DataType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class DataTypeSerializer implements IModelSerializer {
	private DataType model = null;

	public Object serialize(SerializationContext context)
			throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext) context;
		
		model = (DataType)ctx.model;

		KXmlSerializer serializer = ctx.writer;
		
		final String ns ="http://www.vw.com/mbb/odcConfStatus";
		final String nsp ="odcConfStatus";
		// This sub-context is shared by every child call below; its initial name is the caller's
		// and is always replaced before use.
		XmlSerializationContext subCtx = new XmlSerializationContext(ctx.writer, null, nsp, ns, ctx.name);
		
		try {
			if (ctx.namespace != null && ctx.namespacePrefix != null)
			{
				serializer.setPrefix(ctx.namespacePrefix, ctx.namespace);
				if (!ctx.namespace.equals(ns))
				{
					serializer.setPrefix(subCtx.namespacePrefix, subCtx.namespace);
				}
			}
		
			IModelSerializer subSer;
		
			// The start tag goes out first so the writer can emit the prefix declarations bound
			// above on it.
			serializer.startTag(ctx.namespace, ctx.name);

			if(ctx.xsiType != null)
			{
				String table = ctx.xsiType;
				serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", nsp+":"+table);
			}
			// optional element agentNotAvailable 
			if(model.hasAgentNotAvailable())
			{
				// Each delegated serializer writes its whole child element, including the start
				// and end tags.
				subSer = new AgentNotAvailableTypeSerializer();
				subCtx.model = model.getAgentNotAvailable();
				// Resetting the name together with the model keeps a previous child's name from
				// carrying into the next call.
				subCtx.name = "agentNotAvailable";
				subSer.serialize(subCtx);
			}
			
			
			
			// optional element busBlacklistViolation 
			if(model.hasBusBlacklistViolation())
			{
				subSer = new BusBlacklistViolationTypeSerializer();
				subCtx.model = model.getBusBlacklistViolation();
				subCtx.name = "busBlacklistViolation";
				// A SerializerException from a child, such as a missing required field, is not
				// caught here, so it also ends this element's output.
				subSer.serialize(subCtx);
			}
			
			
			
			// optional element diagnosisBlacklistViolation 
			if(model.hasDiagnosisBlacklistViolation())
			{
				subSer = new DiagnosisBlacklistViolationTypeSerializer();
				subCtx.model = model.getDiagnosisBlacklistViolation();
				subCtx.name = "diagnosisBlacklistViolation";
				// Each child's namespace comes from the shared sub-context, not from the caller of
				// this method.
				subSer.serialize(subCtx);
			}
			
			
			
			// optional element genericProblem 
			if(model.hasGenericProblem())
			{
				subSer = new GenericProblemTypeSerializer();
				subCtx.model = model.getGenericProblem();
				subCtx.name = "genericProblem";
				subSer.serialize(subCtx);
			}
			
			
			
			// optional element insufficientResources 
			if(model.hasInsufficientResources())
			{
				subSer = new InsufficientResourcesTypeSerializer();
				subCtx.model = model.getInsufficientResources();
				subCtx.name = "insufficientResources";
				subSer.serialize(subCtx);
			}
			
			
			
			// optional element signatureCheckFailed 
			if(model.hasSignatureCheckFailed())
			{
				subSer = new SignatureCheckFailedTypeSerializer();
				subCtx.model = model.getSignatureCheckFailed();
				subCtx.name = "signatureCheckFailed";
				subSer.serialize(subCtx);
			}
			
			
		
			// This is reached only when every present child serialized without error.
			serializer.endTag(ctx.namespace, ctx.name);
			return null;
		} catch (IOException e) {
	        Log.e (getClass().getName(), "I/O error while serializing",  e); //$NON-NLS-1$
			throw new SerializerException(e.getMessage(), e);
		}
	}

}
