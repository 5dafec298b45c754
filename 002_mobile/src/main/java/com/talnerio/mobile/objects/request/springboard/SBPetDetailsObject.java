/*
 * Name, type, breed and weight of one pet, all plain strings with no checks. The weight is text,
 * so no unit or number is enforced, and callers must parse it before doing arithmetic.
 */
package com.talnerio.mobile.objects.request.springboard;

/**
 * The details of one pet on the moving questionnaire.
 */
public class SBPetDetailsObject {
    private String petName;
    private String petType;
    private String petBreed;
    private String petWeight;

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public String getPetName() {
        return petName;
    }

    public void setPetType(String petType) {
        this.petType = petType;
    }

    public String getPetType() {
        return petType;
    }

    public void setPetBreed(String petBreed) {
        this.petBreed = petBreed;
    }

    public String getPetBreed() {
        return petBreed;
    }

    public void setPetWeight(String petWeight) {
        this.petWeight = petWeight;
    }

    public String getPetWeight() {
        return petWeight;
    }
}
