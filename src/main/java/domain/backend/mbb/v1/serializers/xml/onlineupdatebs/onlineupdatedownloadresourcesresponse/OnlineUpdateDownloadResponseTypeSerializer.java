/*
 * Writes an online-update download response model as an XML element through the KXmlSerializer
 * held in the context. serialize opens the element under the caller's namespace and name and
 * writes the vc text child. It then hands the campaign, encryptionKey and moduleLinks values to
 * their own serializers through one reused child context bound to this response's namespace. All
 * four children are required and are written in that fixed order; a missing one raises
 * SerializerException, and I/O failures are rewrapped as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatedownloadresourcesresponse;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.OnlineUpdateDownloadResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatecommontypes.CampaignTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class OnlineUpdateDownloadResponseTypeSerializer implements IModelSerializer {

	public OnlineUpdateDownloadResponseTypeSerializer() {
		super();
	}

	/**
	 * Set from the context on each serialize call and read by the element checks below; it keeps
	 * the last serialized model after the call returns.
	 */
	private OnlineUpdateDownloadResponseType model = null;

	public Object serialize(SerializationContext ctx)
			throws SerializerException {

		XmlSerializationContext xmlCtx = (XmlSerializationContext) ctx;

		model = (OnlineUpdateDownloadResponseType) xmlCtx.model;

		KXmlSerializer serializer = xmlCtx.writer;

		String modelNS = "http://www.vw.com/mbb/onlineUpdateDownloadResourcesResponse";
		String modelPrefix = "onlineUpdateDownloadResourcesResponse";
		// One child context is shared by all nested serializers: its prefix and namespace stay
		// fixed to this response's vocabulary, while model and name are overwritten before each
		// nested call.
		XmlSerializationContext newCtx = new XmlSerializationContext(
				xmlCtx.writer, null, "onlineUpdateDownloadResourcesResponse",
				"http://www.vw.com/mbb/onlineUpdateDownloadResourcesResponse",
				xmlCtx.name);

		try {
			// Prefixes are bound only when the caller supplied both namespace and prefix; the
			// response namespace gets its own binding only when it differs from the caller's, so
			// child elements written in it have a declared prefix.
			if (xmlCtx.namespace != null && xmlCtx.namespacePrefix != null) {
				serializer.setPrefix(xmlCtx.namespacePrefix, xmlCtx.namespace);
				if (!xmlCtx.namespace
						.equals("http://www.vw.com/mbb/onlineUpdateDownloadResourcesResponse"))
					serializer.setPrefix(newCtx.namespacePrefix,
							newCtx.namespace);
			}
			serializer.startTag(xmlCtx.namespace, xmlCtx.name);
			// The xsi:type value joins the fixed response prefix and the caller's type name with a
			// colon, e.g. xsiType "X" gives "onlineUpdateDownloadResourcesResponse:X".
			if (xmlCtx.xsiType != null)
				serializer.attribute("http://www.w3.org/2001/XMLSchema-instance",
						"type", "onlineUpdateDownloadResourcesResponse"+":"+xmlCtx.xsiType);
			// Each required check runs after the opening tag is already written, so a missing
			// element stops serialization with an unclosed element left in the writer.
			if (model.hasVc()) {
				serializer.startTag(
						"http://www.vw.com/mbb/onlineUpdateDownloadResourcesResponse",
						"vc");
				serializer.text(model.getVc());
				serializer
						.endTag(
								"http://www.vw.com/mbb/onlineUpdateDownloadResourcesResponse",
								"vc");

			} else {
				Log.d(this.getClass().getName(), "Missing required Element vc");
				throw new SerializerException(
						"Missing required Element vc");
			}
			if (model.hasCampaign()) {
				// The nested serializer writes the campaign element itself, taking its name and
				// namespace from the child context.
				IModelSerializer nested = (IModelSerializer) new CampaignTypeSerializer();
				newCtx.model = model.getCampaign();
				newCtx.name = "campaign";
				nested.serialize(newCtx);
			} else {
				Log.d(this.getClass().getName(),
						"Missing required Element campaign");
				throw new SerializerException(
						"Missing required Element campaign");
			}
			if (model.hasEncryptionKey()) {
				IModelSerializer nested = (IModelSerializer) new EncryptionKeySerializer();
				newCtx.model = model.getEncryptionKey();
				newCtx.name = "encryptionKey";
				nested.serialize(newCtx);
			} else {
				Log.d(this.getClass().getName(),
						"Missing required Element encryptionKey");
				throw new SerializerException(
						"Missing required Element encryptionKey");
			}
			if (model.hasModuleLinks()) {
				IModelSerializer nested = (IModelSerializer) new ModuleLinksSerializer();
				newCtx.model = model.getModuleLinks();
				newCtx.name = "moduleLinks";
				nested.serialize(newCtx);
			} else {
				Log.d(this.getClass().getName(),
						"Missing required Element moduleLinks");
				throw new SerializerException(
						"Missing required Element moduleLinks");
			}

			// Closing with the caller's namespace and name pairs this tag with the one opened
			// above.
			serializer.endTag(xmlCtx.namespace, xmlCtx.name);
		} catch (IOException io) {
			// Only I/O errors are caught here; SerializerExceptions thrown for missing elements or
			// by nested serializers pass straight to the caller.
			Log.e(this.getClass().getName(), "I/O error while serializing", io);
			throw new SerializerException(io.getMessage(), io);
		}
		// The output goes to the shared writer, so nothing is returned.
		return null;

	}
}
